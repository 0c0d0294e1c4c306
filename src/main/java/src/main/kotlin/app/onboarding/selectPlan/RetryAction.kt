package app.onboarding.selectPlan

/**
 * Shared retry callback. Each call asks the container to retry.
 */
private object RetryAction : () -> Unit {
    override fun invoke() {
        AppContainer.get().retry()
    }
}
