/*
 * Builds the plan details destination: reads planId and showStartPlan from the back stack entry,
 * gets a PlanDetailsViewModel through a factory, and shows ScreenContent inside AppTheme.
 */
package app.screens2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.theme2.AppTheme

/**
 * showStartPlan is true only for the text "true" in any letter case; any other value gives false.
 * The factory is remembered per planId.
 */
val planDetailsComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val planId = backstackEntry.requireBundleString("planId")
    val showStartPlan = backstackEntry.requireBundleString("showStartPlan").toBoolean()
    val factory = remember(planId) { PlanDetailsViewModelFactory(planId) }
    val viewModel = viewModel<PlanDetailsViewModel>(
        factory = ViewModelFactory(factory)
    )
    AppTheme {
        ScreenContent(isEnabled = showStartPlan, viewModel = viewModel)
    }
}
