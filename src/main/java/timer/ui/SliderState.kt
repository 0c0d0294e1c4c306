/*
 * Holds a fixed total and a current position, starting at 1, in Compose snapshot state so readers
 * recompose when it changes.
 */
package timer.ui

import androidx.compose.runtime.mutableStateOf

class SliderState(val total: Int) {
    private val actualState = mutableStateOf(1)

    var actual: Int
        get() = actualState.value
        set(value) {
            actualState.value = value
        }

    /**
     * Renamed on the JVM because the `actual` property's setter already takes the JVM name
     * `setActual(int)`.
     */
    @JvmName("updateActual")
    fun setActual(value: Int) { actual = value }
}
