/*
 * Toggle callback that ignores every change; it is the switch's default handler.
 */
package app.ui.toggle2

internal object NoOpToggleHandler : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
