/*
 * Hides the list, runs onFinished after 500 ms, shows the body map 100 ms later, then starts the
 * transition.
 */
package app.bodymap

import kotlinx.coroutines.delay

suspend fun runBodyAreaToBodyMap(
    screenState: BodyMapScreenState,
    onFinished: () -> Unit
) {
    screenState.isListVisible.value = false
    delay(500)
    onFinished()
    delay(100)
    screenState.isBodyMapVisible.value = true
    delay(800)
    screenState.isTransitioning.value = true
}
