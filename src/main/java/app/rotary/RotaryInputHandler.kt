package app.rotary

import app.layout.NodeOwner

/**
 * Node that processes rotary input.
 */
interface RotaryInputHandler : NodeOwner
{
    /**
     * Processes a rotary scroll event in the pre-processing pass.
     *
     * @param event The rotary scroll event to process.
     *
     * @return true if the event is consumed.
     */
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    /**
     * Processes a rotary scroll event.
     *
     * @param event The rotary scroll event to process.
     *
     * @return true if the event is consumed.
     */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
