/*
 * Reads planId and injuryDay from the back stack entry's arguments, and InjuryDay.valueOf throws
 * if the string names no constant. It then wraps a provider in ViewModelFactory, so viewModel()
 * builds EnableRemindersViewModel only when the current store holds none yet, and shows the screen
 * inside AppTheme.
 */
package onboarding.reminders

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.schedule2.InjuryDay
import app.startup2.ViewModelFactory
import app.theme2.AppTheme
import navargs.requireBundleString

/**
 * Navigation content of the enable reminders destination.
 */
val EnableRemindersComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val planId = backStackEntry.requireBundleString("planId")
    val injuryDay = InjuryDay.valueOf(backStackEntry.requireBundleString("injuryDay"))
    val application = LocalContext.current.applicationContext as Application
    val provider = EnableRemindersViewModelProvider(planId, injuryDay, application)

    val factory = ViewModelFactory(provider)
    val viewModel: EnableRemindersViewModel = viewModel(factory = factory)
    AppTheme {
        EnableRemindersScreenView(viewModel)
    }
}
