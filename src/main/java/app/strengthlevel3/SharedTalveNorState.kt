/*
 * Refreshes a screen whose state is also a TalveNorViewModel: on each update it fetches content on
 * the IO context, then on the main context pushes it into the plan state, level list, summary
 * header and progress bar. The first update also logs a view impression.
 */
package app.strengthlevel3

import Nh.y_2
import app.analytics.tracking.createViewImpression
import app.levels.ui.TodoViewModel
import app.strengthlevel.TalveNorContent
import talvenor.TalveNorViewModel
import app.summary2.SummaryState
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import coroutines.withIoContext
import coroutines.withMainContext
import uikit.progressbar.ProgressState

abstract class SharedTalveNorState(
    val screenScope: ScreenScope,
    val stateContext: TalveNorStateContext,
) : UpdateTarget {
    /**
     * Final, so subclasses cannot skip the refresh or the first-update impression.
     */
    final override fun onUpdate(updateType: UpdateType) {
        screenScope.launcher {
            val content: TalveNorContent = withIoContext {
                stateContext.fetchContent.invoke()
            }
            // UI state is written only after the fetch returns, on the main context.
            withMainContext {
                // Assumes this state is also a TalveNorViewModel; this cast and those
                // below throw if a type differs.
                val viewModel: TalveNorViewModel =
                    this@SharedTalveNorState as TalveNorViewModel
                viewModel.planState.value = content
                (viewModel.switchState.value as TodoViewModel)
                    .updateContent(content.levels)

                val summaryViewModel = viewModel.levelState.value as SummaryState
                summaryViewModel.setContent(content.headerContent)

                val controller = summaryViewModel.controller
                // The header's current strength level feeds the controller and the progress bar.
                controller.updateContent(content.headerContent.currentStrengthLevel)
                (controller.progressState as ProgressState).run {
                    onItemSelected(content.headerContent.currentStrengthLevel.maxLevel)

                    val currentLevel: Int = content.headerContent.currentStrengthLevel.level
                    val minLevel: Int = 0
                    // Keep the level within the range the progress state allows
                    val clampedLevel: Int = when {
                        currentLevel < minLevel -> minLevel
                        currentLevel > this.selectedIndex -> this.selectedIndex
                        else -> currentLevel
                    }
                    this.scrollTo(clampedLevel)
                }
            }
        }

        // Any other update type refreshes content without logging the impression again.
        if (updateType == UpdateType.FirstUpdate) {
            val event = createViewImpression(
                "strength_level_details",
                y_2.e,
            )
            stateContext.tracker.trackEvent(event)
        }
    }

}
