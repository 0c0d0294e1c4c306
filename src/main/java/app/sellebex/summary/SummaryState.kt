/*
 * A summary is either Filled, with global and splits data, or Empty, carrying only a title.
 */
package app.sellebex.summary

sealed class SummaryState {
    data class Filled(
        val globalSummary: SelleBexGlobalSummary,
        val splitsSummary: SelleBexSplitsSummary
    ) : SummaryState()

    data class Empty(val title: String) : SummaryState()
}
