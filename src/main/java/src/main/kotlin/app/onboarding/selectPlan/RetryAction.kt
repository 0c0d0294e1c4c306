package app.onboarding.selectPlan

import app.container.AppContainer

/**
 * Shared retry callback. Each call asks the container to retry.
 */
private object RetryAction : () -> Unit {
    override fun invoke() {
        AppContainer.get().retry()
    }
}
