/*
 * Declares the next-level route and draws its screen. A destination joins the routine id and the
 * two answers into the path. The route content reads them back by the pathParams keys, turns the
 * answers into a WorkoutSummaryInput with valueOf, and builds the view model inside the theme. The
 * screen hands CTA taps to the view model's screen scope. Once a summary has loaded, it shows the
 * updating-your-plan card, whose finish dismisses and closes the screen.
 */
package workout.nextlevel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.analytics.tracking.AnalyticsEvent.PlatformEvent
import app.analytics.tracking.ParamValue.NumericParamValue
import app.navigation.Destination
import app.navigation.NavRoute
import app.nextlevel.NextLevelCta
import app.nextlevel2.NextWorkoutLevelViewModel
import app.session.AppSupport
import app.theme2.AppTheme
import app.ui.weekly.ClickableCard
import navargs.requireBundleString
import report.EffortLevel
import report.PlanDisplayMode
import stage.components.CtaSection
import ui.architecture.AndroidScreenScope
import ui.architecture.rememberExaktViewModel
import ui.architecture.state
import workoutsummary.WorkoutSummaryInput

/** The next workout level, after a prevention workout's summary: the routine and the answers given. */
object NextWorkoutLevelRoute : NavRoute {
    override val routePattern: String = "next_workout_level"
    /**
     * This order must match the destination's path, which is routine id, then technique control,
     * then effort level.
     */
    override val pathParams: List<String> = listOf("routineId", "reportedTechniqueControlKey", "reportedEffortLevelKey")
    override val queryParams: List<String> = emptyList()
}

data class NextWorkoutLevelScreenDestination(
    val routineId: String,
    val reportedTechniqueControl: PlanDisplayMode,
    val reportedEffortLevel: EffortLevel,
) : Destination {
    /**
     * The answers go in through their string form, and valueOf reads them back. So the path holds
     * each enum's name only while its toString returns that name.
     */
    override val value: String = "${NextWorkoutLevelRoute.routePattern}/$routineId/$reportedTechniqueControl/$reportedEffortLevel"
}

/**
 * valueOf throws IllegalArgumentException for a path segment that names no constant.
 */
val NextWorkoutLevelRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val routineId = entry.requireBundleString("routineId")
    val answer = WorkoutSummaryInput(
        PlanDisplayMode.valueOf(entry.requireBundleString("reportedTechniqueControlKey")),
        EffortLevel.valueOf(entry.requireBundleString("reportedEffortLevelKey")),
    )
    AppTheme {
        val viewModel = rememberExaktViewModel { scope ->
            NextWorkoutLevelViewModel(
                scope,
                NextWorkoutLevelScreenStateContext(LoadWorkoutContent(routineId, answer), StateUpdateCollector, answer),
            )
        }
        NextWorkoutLevelScreen(viewModel.state)
    }
}

/**
 * The current and the next level with their requirements: keeping the level completes the workout
 * at it and leaves; advancing tracks `advance_to_level`, completes it one level up, shows
 * "updating your plan", then leaves.
 */
@Composable
fun NextWorkoutLevelScreen(state: NextWorkoutLevelViewModel) {
    val summary = state.summary.value
    val onCtaClicked = remember(state) {
        { cta: NextLevelCta ->
            when (cta) {
                is NextLevelCta.AdvanceLevelCta -> {
                    // With no summary loaded, the tracked level is 0.
                    val level = state.summary.value?.targetLevel ?: 0
                    AppSupport.graph.tracker.trackEvent(
                        PlatformEvent("advance_to_level", PlatformEvent.Category.PRODUCT_ENGAGEMENT, mapOf("level" to NumericParamValue(level))),
                    )
                    // The event is tracked before the collector is launched, so it is sent
                    // whatever the advance then does.
                    state.screenScope.launcher(AdvanceLevelCollector(state))
                }
                is NextLevelCta.KeepLevelCta -> state.screenScope.launcher(KeepLevelCollector(state))
            }
        }
    }
    CtaSection(summary = summary, onCtaClicked = onCtaClicked)
    if (summary != null) {
        // The card exists only once a summary has loaded, and it shows while isUpdating is true.
        ClickableCard(
            config = summary.updatingYourPlanContent,
            show = state.isUpdating.value,
            onUpdatingYourPlanFinished = remember(state) {
                {
                    // Dismissing and closing need an AndroidScreenScope, and the cast fails on any
                    // other scope.
                    val scope = state.screenScope as AndroidScreenScope
                    scope.dismiss()
                    scope.close()
                }
            },
        )
    }
}
