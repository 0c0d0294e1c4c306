/*
 * Shared zero-argument callback that does nothing, used as the default click handler.
 */
package app.ui.weekly

internal object NoOpCallback : Function0<Unit> {

    override fun invoke() = Unit

}
