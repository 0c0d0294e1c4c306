/*
 * Runs the screen's enter sequence in two timed steps.
 */
package app.bodymap

import kotlinx.coroutines.delay

suspend fun BodyMapScreenState.triggerEnterAnimation(isBodyMapExpanded: Boolean) {
    delay(timeMillis = 100)
    isHeaderVisible.value = true
    // Exactly one of the list and the body map becomes visible.
    isListVisible.value = !isBodyMapExpanded
    isBodyMapVisible.value = isBodyMapExpanded

    delay(timeMillis = 800)
    // Set 900ms after the call starts.
    isTransitioning.value = isBodyMapExpanded
}
