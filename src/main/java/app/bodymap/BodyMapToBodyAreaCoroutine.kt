/*
 * Ends the transition, runs onFinished after 800 ms, hides the body map, and shows the list 800 ms
 * later.
 */
package app.bodymap

import kotlinx.coroutines.delay

suspend fun runBodyMapToBodyArea(
    screenState: BodyMapScreenState,
    onFinished: () -> Unit
) {
    screenState.isTransitioning.value = false
    delay(800)
    onFinished()
    screenState.isBodyMapVisible.value = false
    delay(800)
    screenState.isListVisible.value = true
}
