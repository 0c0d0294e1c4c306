/*
 * Supplies the composable navigation content for the advance-to-level screen. It parses the two
 * path arguments from the back stack entry, then remembers a factory that wraps them in a
 * ValteTraDefaultContent inside a ValteTraScreenStateContext, together with
 * SetActivityLevelReference.instance and a tracker from the app graph. The view model built from
 * that factory is passed to NextLevelSummaryScreen, and the argument keys must stay equal to
 * ValteTraRoute.pathParams.
 */
package valtetra

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import advancelevel.ValteTraDefaultContent
import advancelevel.ValteTraScreenStateContext
import advancelevel.SetActivityLevelReference
import navargs.requireBundleString
import app.session.AppSupport
import app.theme2.AppTheme
import app.viewstate.ScreenScope
import ui.architecture.rememberExaktViewModel

/**
 * Navigation content of the advance-to-level screen.
 */
object ValteTraComposables {
    /**
     * Reads the `targetLevel` and `activityId` path parameters and hosts [NextLevelSummaryScreen]
     * under [AppTheme].
     */
    val valteTraContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        AppTheme {
            // toInt throws NumberFormatException when the segment is not a decimal integer;
            // ValteTraScreenDestination writes it from an Int, so advance_to_level/a1/3 yields 3.
            val targetLevel = requireBundleString(entry, "targetLevel").toInt()
            val activityId = requireBundleString(entry, "activityId")
            // Keyed on both parsed arguments, so the same factory instance survives recomposition
            // and a new one is made only when activityId or targetLevel changes.
            val createState: (ScreenScope) -> NextLevelSummaryViewModel =
                remember(activityId, targetLevel) {
                    { screenScope: ScreenScope ->
                        NextLevelSummaryViewModel(
                            screenScope = screenScope,
                            context =
                                ValteTraScreenStateContext(
                                    contentState =
                                        ValteTraDefaultContent(
                                            activityId = activityId,
                                            targetLevel = targetLevel,
                                        ),
                                    setActivityLevel = SetActivityLevelReference.instance,
                                    tracker = AppSupport.graph.lorraDor(),
                                ),
                        )
                    }
                }
            // The factory receives the screen scope, and each call builds its own
            // ValteTraScreenStateContext around the parsed arguments.
            NextLevelSummaryScreen(viewModel = rememberExaktViewModel(createState = createState))
        }
    }
}
