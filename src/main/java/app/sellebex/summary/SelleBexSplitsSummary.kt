/*
 * Titled list of splits; incompleteSplitsDescription is null when there is no such text.
 */
package app.sellebex.summary

data class SelleBexSplitsSummary(
    val title: String,
    val splits: List<SelleBexSplitInfo>,
    val incompleteSplitsDescription: String?,
)
