/*
 * ExaktError for a missing fine-location permission, where message returns devMessage and details
 * returns the required user-facing localized text.
 */
package app.tracking3

import exakt.common.ExaktError

data class LocationPermissionNotGrantedError(
    val devMessage: String = "Error: Fine-Location permission not granted",
    val localizedUserMessage: String,
) : ExaktError {
    override val message: String get() = devMessage
    override val details: String? get() = localizedUserMessage
}
