/*
 * ExaktError for an unknown location in which both texts are optional, and a null devMessage
 * yields an empty message.
 */
package app.tracking3

import exakt.common.ExaktError

data class LocationUnknownError(
    val devMessage: String? = null,
    val localizedUserMessage: String? = null,
) : ExaktError {
    override val message: String get() = devMessage ?: ""
    override val details: String? get() = localizedUserMessage
}
