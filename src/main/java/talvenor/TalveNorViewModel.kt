package talvenor

import androidx.compose.runtime.mutableStateOf
import app.levels.SwitchLevelCta
import app.levels.ui.TodoViewModel
import app.navigation2.NavigationEvent
import app.navigation.navigator
import app.summary2.SummaryState
import app.levels.LevelProgressState
import app.strengthlevel.TalveNorContent as TalveNorSummaryContent
import app.strengthlevel3.GoBackToLevelCoroutine
import app.strengthlevel3.SharedTalveNorState
import app.strengthlevel3.TalveNorStateContext
import app.viewstate.ScreenScope

class TalveNorViewModel internal constructor(
    screenScope: ScreenScope,
    stateContext: TalveNorStateContext,
) : SharedTalveNorState(
    screenScope = screenScope,
    stateContext = stateContext,
) {
    /**
     * Null until assigned; while it is null, TalveNorScreen shows no plan card.
     */
    val planState = mutableStateOf<TalveNorSummaryContent?>(null)
    val levelState = mutableStateOf(SummaryState())
    val switchState = mutableStateOf(TodoViewModel())
    val updatingState = mutableStateOf(false)

    fun onSwitchToLevelClicked(
        switchLevelCta: SwitchLevelCta,
    ) {
        when (switchLevelCta.levelStatus) {
            LevelProgressState.Current -> {
                // Set before the launch, so the card shows as checked as soon as the coroutine
                // starts.
                updatingState.value = true
                screenScope.launcher(
                    GoBackToLevelCoroutine(
                        viewModel = this,
                        switchLevelCta = switchLevelCta,
                    ),
                )
            }
            LevelProgressState.Completed,
            LevelProgressState.ToDo,
            -> {
                navigator().bind(
                    navigationEvent = NavigationEvent.ValteTra(
                        activityId = switchLevelCta.activityId,
                        targetLevel = switchLevelCta.targetLevel,
                    ),
                )
            }
        }
    }

    fun onUpdatingYourPlanFinished() {
        // Finishes the scope first, then resets the flag so the card is no longer checked.
        screenScope.finish()
        updatingState.value = false
    }
}
