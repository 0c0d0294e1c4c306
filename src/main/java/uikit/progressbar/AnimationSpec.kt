package uikit.progressbar

import androidx.compose.animation.core.tween

/** When the bar animates a change of progress: always, or not while the progress is still zero. */
enum class AnimationMode { Always, ExceptFromZero }

/** How a progress bar animates its changes: in [mode], over [duration] milliseconds. */
data class AnimationSpec(val mode: AnimationMode = AnimationMode.ExceptFromZero, val duration: Int = 300)

/** The tween the bar's fraction follows, over [durationMillis]. */
fun AnimationSpec.toAnimationSpec(durationMillis: Int): androidx.compose.animation.core.AnimationSpec<Float> =
    tween(durationMillis)
