/*
 * Navigation content for the rehab assessment route: reads the routine id argument from the back
 * stack entry and shows PlanContentHost for that routine inside the WorkoutSummary wrapper.
 */
package app.rehab3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.settings.ui2.PlanContentHost
import app.theme2.AppTheme as WorkoutSummary
import exakt.mobile.shared.domain.routines.RoutineId
import navargs.requireBundleString

val RehabAssessmentComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val routineId = backstackEntry.requireBundleString(RehabAssessmentRoute.RoutineIdArgument)

    WorkoutSummary {
        PlanContentHost(
            routineId = RoutineId(value = routineId),
        )
    }
}
