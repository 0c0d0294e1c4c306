package zaldelor

import app.container.AppContainer

/**
 * An object, so the back handler is always the same instance.
 */
object ClearSessionAction : Function0<Unit> {
    override fun invoke() {
        // Goes back from the preview on every call.
        AppContainer.getInstance().navigateBack()
    }
}
