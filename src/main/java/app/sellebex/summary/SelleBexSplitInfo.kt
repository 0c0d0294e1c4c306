/*
 * A split with an optional title and its list of blocks.
 */
package app.sellebex.summary

data class SelleBexSplitInfo(
    val title: String?,
    val blocksInfo: List<SelleBexSplitBlockInfo>
)
