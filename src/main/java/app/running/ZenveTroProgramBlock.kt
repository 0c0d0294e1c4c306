/*
 * Groups the warm-up, cool-down and SelleBexSession items under a title, with a lock flag and an
 * optional BannerLoadState.
 */
package app.running

import app.presentation.content.BannerLoadState

data class ZenveTroProgramBlock(
    val isLocked: Boolean,
    val title: String,
    val warmUpItem: ProgramItem.WarmUp,
    val coolDownItem: ProgramItem.CoolDown,
    val selleBexSessionItem: ProgramItem.SelleBexSession,
    val onClickAction: BannerLoadState?
)
