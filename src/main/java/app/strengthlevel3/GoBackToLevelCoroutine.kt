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
}
