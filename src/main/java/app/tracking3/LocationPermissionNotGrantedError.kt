package app.tracking3

import exakt.common.ExaktError

/**
 * Only the user-facing message must be given; the developer message has a default.
 */
data class LocationPermissionNotGrantedError(
    override val devMessage: String = "Error: Fine-Location permission not granted",
    override val localizedUserMessage: String,
) : ExaktError
