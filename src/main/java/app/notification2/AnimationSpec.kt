package app.notification2

/**
 * Animation specification for time-based animations
 */
sealed class AnimationSpec {
    /**
     * Tween animation - interpolates between start and end values over time.
     *
     * @property durationMillis Total duration of the animation
     * @property delayMillis Delay before animation starts
     * @property easing Easing function for the animation curve
     * @property resetBehavior How to handle backward/reset movement (default: AnimateInverseReset)
     */
    data class Tween(
        val durationMillis: Int = 300,
        val delayMillis: Int = 0,
        val easing: Easing = Easing.LinearEasing,
        val resetBehavior: ResetBehavior = ResetBehavior.AnimateInverseReset
    ) : AnimationSpec()
}
