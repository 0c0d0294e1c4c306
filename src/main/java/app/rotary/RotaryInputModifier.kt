package app.rotary

import androidx.compose.ui.Modifier

/**
 * Each pass goes to its own optional callback, and either callback can be swapped at any time
 * after the node is created.
 */
class RotaryInputModifier : Modifier.Node(), RotaryInputHandler {
    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onPreRotaryScrollEvent?.invoke(event) ?: false
    }

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onRotaryScrollEvent?.invoke(event) ?: false
    }

    /**
     * Callback for rotary scroll events; without one the event is not consumed.
     */
    var onRotaryScrollEvent: ((RotaryScrollEvent) -> Boolean)? = null

    /**
     * Callback for rotary scroll events in the pre-processing pass; without one the event is not consumed.
     */
    var onPreRotaryScrollEvent: ((RotaryScrollEvent) -> Boolean)? = null

}
