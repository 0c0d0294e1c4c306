package app.splash

/**
 * Text paired with the progress of its enter animation.
 * @param enterProgress The enter animation progress.
 * @param text The text to display.
 */
data class AnimatedText(val enterProgress: Float, val text: String)
