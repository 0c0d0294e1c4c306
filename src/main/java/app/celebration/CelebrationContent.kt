/*
 * Immutable set of four texts: title, header, description and call-to-action label.
 */
package app.celebration

data class CelebrationContent(
    val title: String,
    val header: String,
    val description: String,
    val ctaLabel: String
)
