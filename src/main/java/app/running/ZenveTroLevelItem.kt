/*
 * A title and subtitle pair, held as levelItem in ZenveTroContent.
 */
package app.running

data class ZenveTroLevelItem(
    val title: String,
    val subtitle: String
)
