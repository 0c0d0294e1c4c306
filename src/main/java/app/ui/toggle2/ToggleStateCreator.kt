/*
 * Restores saved toggle state; a saved value that is not Boolean makes the cast throw.
 */
package app.ui.toggle2

internal object ToggleStateCreator : (Any?) -> ToggleState {
    override fun invoke(saved: Any?) = ToggleState(saved as Boolean)
}
