/*
 * Error sent to consumers, pairing a developer message with localized text.
 */
package runningsession2

data class RunningSessionError(
    val type: RunningSessionErrorType,
    val devMessage: String,
    val localizedTitle: String,
    val localizedUserMessage: String
)
