package app.bodymap

import kotlinx.coroutines.delay

// Hides the body map first (if shown), then the header and list, and reports completion.
suspend fun runExitAnimation(
    screenState: BodyMapScreenState,
    onFinished: () -> Unit
) {
    if (screenState.isBodyMapVisible.value) {
        // Clearing isTransitioning first lets the map's transition reverse before the map itself
        // is hidden.
        screenState.isTransitioning.value = false
        delay(800)
        screenState.isBodyMapVisible.value = false
        delay(300)
    }

    screenState.isHeaderVisible.value = false
    screenState.isListVisible.value = false

    delay(600)
    onFinished()
}
