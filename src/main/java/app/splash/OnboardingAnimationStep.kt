package app.splash

import app.splash.SplashElement.AQUA_LOGO
import app.splash.SplashElement.BOTTOM_SECTION
import app.splash.SplashElement.DARK_LOGO
import app.splash.SplashElement.GRADIENT
import app.splash.SplashElement.ICON
import app.splash.SplashElement.SHAPE
import app.splash.SplashElement.TEXT_BLOCK_1
import app.splash.SplashElement.TEXT_BLOCK_2
import app.splash.SplashElement.TEXT_BLOCK_3
import app.splash.SplashElement.TEXT_LINE_1_1
import app.splash.SplashElement.TEXT_LINE_1_2
import app.splash.SplashElement.TEXT_LINE_1_3
import app.splash.SplashElement.TEXT_LINE_2_1
import app.splash.SplashElement.TEXT_LINE_2_2
import app.splash.SplashElement.TEXT_LINE_2_3
import app.splash.SplashElement.TEXT_LINE_3_1
import app.splash.SplashElement.TEXT_LINE_3_2
import app.splash.SplashElement.TEXT_LINE_3_3
import app.splash.SplashElement.VIDEO
import app.splash.SplashElement.X_LOGO

/** The parts of the onboarding intro that animate in or out. */
enum class SplashElement {
    VIDEO, X_LOGO, SHAPE, AQUA_LOGO, ICON,
    TEXT_BLOCK_1, TEXT_LINE_1_1, TEXT_LINE_1_2, TEXT_LINE_1_3,
    TEXT_BLOCK_2, TEXT_LINE_2_1, TEXT_LINE_2_2, TEXT_LINE_2_3,
    TEXT_BLOCK_3, TEXT_LINE_3_1, TEXT_LINE_3_2, TEXT_LINE_3_3,
    GRADIENT, DARK_LOGO, BOTTOM_SECTION,
}

/**
 * The steps of the onboarding intro, in order: each starts [delayMillis] after the previous one
 * started and runs for [duration] ms, bringing in its enter elements and taking out its exit
 * elements. The splash logo goes, the shape and icon come, the three text blocks follow one another
 * line by line, then the video, the gradient, the dark logo and the "get started" section.
 */
enum class OnboardingAnimationStep(
    val delayMillis: Long,
    val duration: Int,
    val enterElements: List<SplashElement>? = null,
    val exitElements: List<SplashElement>? = null,
) {
    LOGO_OUT(500, 800, exitElements = listOf(AQUA_LOGO, X_LOGO)),
    SHAPE_IN(800, 800, enterElements = listOf(SHAPE, ICON)),
    BLOCK_1_IN(800, 500, enterElements = listOf(TEXT_BLOCK_1, TEXT_LINE_1_1)),
    LINE_1_2_IN(400, 400, enterElements = listOf(TEXT_LINE_1_2)),
    LINE_1_3_IN(400, 400, enterElements = listOf(TEXT_LINE_1_3)),
    BLOCK_1_OUT(2000, 400, exitElements = listOf(TEXT_BLOCK_1)),
    BLOCK_2_IN(400, 500, enterElements = listOf(TEXT_BLOCK_2, TEXT_LINE_2_1)),
    LINE_2_2_IN(400, 400, enterElements = listOf(TEXT_LINE_2_2)),
    LINE_2_3_IN(400, 400, enterElements = listOf(TEXT_LINE_2_3)),
    BLOCK_2_OUT(2000, 400, exitElements = listOf(TEXT_BLOCK_2)),
    BLOCK_3_IN(400, 500, enterElements = listOf(TEXT_BLOCK_3, TEXT_LINE_3_1)),
    LINE_3_2_IN(400, 400, enterElements = listOf(TEXT_LINE_3_2)),
    LINE_3_3_IN(400, 400, enterElements = listOf(TEXT_LINE_3_3)),
    BLOCK_3_OUT(2000, 400, exitElements = listOf(TEXT_BLOCK_3, SHAPE, ICON)),
    VIDEO_IN(400, 1000, enterElements = listOf(VIDEO)),
    BOTTOM_IN(1000, 800, enterElements = listOf(GRADIENT, DARK_LOGO, BOTTOM_SECTION)),
}
