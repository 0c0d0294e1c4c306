/*
 * Holds one stage's display data, linked back through previousStageId, which may be null;
 * description, lockAction and stageCtaItem are optional too, while routines and reading items are
 * lists.
 */
package app.rehab.overview

import app.presentation.content.BannerLoadState

data class RehabStageItem(
    val stageId: String,
    val previousStageId: String?,
    val status: ContentSource,
    val title: String,
    val duration: String,
    val description: String?,
    val trainingRoutines: List<RoutineItem>,
    val treatmentAdvice: List<RehabOverviewReadingItem>,
    val isLocked: Boolean,
    val lockAction: BannerLoadState?,
    val stageCtaItem: RehabStageCtaItem?,
)
