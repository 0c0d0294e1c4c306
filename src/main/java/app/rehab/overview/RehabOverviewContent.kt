/*
 * Groups one overview's title, plan card, stage-change block, duration and structure rows, and
 * ordered stage list.
 */
package app.rehab.overview

data class RehabOverviewContent(
    val title: String,
    val planItem: RehabPlanItem,
    val stageChangeBlock: RehabStageChangeBlock,
    val duration: RehabInfoItem,
    val structure: RehabInfoItem,
    val stages: List<RehabStageItem>,
)
