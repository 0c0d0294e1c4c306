/*
 * homeRoute ignores its back stack entry and renders homeContent inside AppTheme; homeContent gets
 * a view model through rememberViewModel and the shared factory, then shows homeScreen.
 */
package app.home2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.theme2.AppTheme
import androidx.compose.animation.AnimatedContentScope as TransitionScope
import ui.architecture.rememberViewModel

object HomeComposables {
    val homeContent: @Composable () -> Unit = @Composable {
        homeScreen(rememberViewModel(true, HomeViewModelFactory.instance))
    }

    val homeRoute: @Composable TransitionScope.(BackStackEntry) -> Unit = @Composable {
        AppTheme(homeContent)
    }
}
