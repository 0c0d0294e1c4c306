package workoutdetails

import app.presentation.content.BannerLoadState

/**
 * getZaldeLorContent sets onClickAction only when isLocked is true.
 */
data class Exercises(
    val exerciseItems: List<ExerciseItem>,
    val isLocked: Boolean,
    val onClickAction: BannerLoadState?
)
