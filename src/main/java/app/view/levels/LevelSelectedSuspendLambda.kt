/*
 * When invoked, it looks up the item for the stored level in the shared content, dispatches it,
 * then scrolls the exercise view model's pager.
 */
package app.view.levels

import app.levels.LevelsBlockContent
import exakt.mobile.shared.common.NullValueException
import workout.ExerciseViewModel

public final class LevelSelectedSuspendLambda(
    private val state: SharedLevelsBlockState,
    private val level: Int,
) : suspend () -> Unit {
  override suspend fun invoke() {
    val model = state.dispatcher
    val contentState = state.contentState
    // Content must already be present, otherwise nothing is dispatched.
    if (contentState == null) {
        throw NullValueException(LevelsBlockContent::class, "");
    }
    val item = SharedLevelsBlockState.findItemById(contentState, level)
    model.dispatch(item)
    val vm = state.dispatcher.viewModel as ExerciseViewModel
    vm.pagerState.scrollTo()
  }
}
