package app.strengthlevel3

import app.levels.SwitchLevelCta
import coroutines.withIoContext

class GoBackToLevelCoroutine(
    private val state: SharedTalveNorState,
    private val switchLevelCta: SwitchLevelCta,
) {
    suspend operator fun invoke() {
        // The level write runs on the IO context, with the CTA's activity and target level.
        withIoContext {
            state.stateContext.setActivityLevel(
                switchLevelCta.activityId,
                switchLevelCta.targetLevel,
            )
        }
    }

    companion object {
        /** The go-back as the view model launches it, on the view model's own state. */
        operator fun invoke(viewModel: SharedTalveNorState, switchLevelCta: SwitchLevelCta): suspend () -> Unit =
            GoBackToLevelCoroutine(state = viewModel, switchLevelCta = switchLevelCta)::invoke
    }
}
