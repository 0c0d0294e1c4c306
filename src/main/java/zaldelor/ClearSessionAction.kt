package zaldelor

import app.container.AppContainer

/**
 * An object, so the back handler is always the same instance.
 */
object ClearSessionAction : Function0<Unit> {
    override fun invoke() {
        // Clears the shared session on every call.
        AppContainer.getSession().clear()
    }
}
