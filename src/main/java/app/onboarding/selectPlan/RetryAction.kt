package app.onboarding.selectPlan

import app.container.AppContainer

/**
 * Shared back callback. Each call goes back on the container's navigator.
 */
internal object RetryAction : () -> Unit {
    override fun invoke() {
        AppContainer.get().navigateBack()
    }
}
