package app.tracking3

import exakt.common.ExaktError

/**
 * Both messages are optional, so callers must handle null text.
 */
data class LocationUnknownError(
    override val devMessage: String? = null,
    override val localizedUserMessage: String? = null,
) : ExaktError
