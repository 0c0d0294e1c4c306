/*
 * Builds fresh toggle state that starts unchecked unless another value is given.
 */
package app.ui.toggle2

internal class ToggleStateFactory(
    private val value: Boolean = false
) : () -> ToggleState {
    override fun invoke() = ToggleState(value)
}
