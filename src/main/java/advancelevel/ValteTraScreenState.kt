package advancelevel

import app.activitylevel.setActivityLevel
import app.analytics.tracking.GlobalTracker
import app.nextlevel.NextLevelSummaryContent
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import coroutines.background
import coroutines.onUi
import plan.advancelevel.GetValteTraContentContext
import plan.advancelevel.getValteTraContent
import valtetra.NextLevelSummaryViewModel

/** The advance-to-level content of an activity's [targetLevel], loaded from the plan and the last report. */
class ValteTraDefaultContent(
    private val activityId: String,
    private val targetLevel: Int,
) : suspend () -> NextLevelSummaryContent {
    override suspend fun invoke(): NextLevelSummaryContent =
        getValteTraContent(GetValteTraContentContext(), activityId, targetLevel)
}

/** Stores an activity's level, as the advance-to-level screen does it. */
object SetActivityLevelReference {
    val instance: suspend (activityId: String, level: Int) -> Unit = { activityId, level -> setActivityLevel(activityId, level) }
}

/** What the advance-to-level screen loads its content with, stores the level with and tracks to. */
data class ValteTraScreenStateContext(
    val contentState: suspend () -> NextLevelSummaryContent,
    val setActivityLevel: suspend (activityId: String, level: Int) -> Unit,
    val tracker: GlobalTracker,
)

/**
 * The advance-to-level screen's state: each update loads the content off the UI thread and
 * publishes it as the summary. Subclasses are [NextLevelSummaryViewModel]s.
 */
abstract class SharedValteTraScreenState(
    val screenScope: ScreenScope,
    val context: ValteTraScreenStateContext,
) : UpdateTarget {
    override fun onUpdate(updateType: UpdateType) {
        screenScope.launcher {
            val content = background { context.contentState() }
            onUi { (this as NextLevelSummaryViewModel).summary.value = content }
        }
    }
}

/**
 * Advancing: the "updating your plan" card shows while the activity's level is set to the
 * summary's target level. The second argument is the coroutine's completion, null when launched.
 */
class AdvanceLevel(
    private val state: SharedValteTraScreenState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = state as NextLevelSummaryViewModel
        val summary = viewModel.summary.value ?: return
        onUi { viewModel.isUpdating.value = true }
        background { state.context.setActivityLevel(summary.routineId.activityId, summary.targetLevel) }
    }
}
