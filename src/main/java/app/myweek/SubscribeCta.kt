/*
 * Carries only the label text of a subscribe call-to-action.
 */
package app.myweek

data class SubscribeCta(
    val label: String,
)
