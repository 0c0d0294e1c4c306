/*
 * A title and subtitle pair, held as durationItem in ZenveTroContent.
 */
package app.running

data class ZenveTroDurationItem(
    val title: String,
    val subtitle: String
)
