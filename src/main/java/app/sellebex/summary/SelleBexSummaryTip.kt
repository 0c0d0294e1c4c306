/*
 * Immutable title and description pair, with value equality and copy from the data class.
 */
package app.sellebex.summary

data class SelleBexSummaryTip(
    val title: String,
    val description: String
)
