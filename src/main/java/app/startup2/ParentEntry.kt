package app.startup2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** The view-model factory from a lambda, under the name the settings screen uses. */
typealias LambdaViewModelFactory = app.viewmodel.LambdaViewModelFactory

/**
 * The back-stack entry of the graph that holds [entry]: view models kept there live as long as
 * the graph, so the settings screen and its legal-notice sheet share one.
 */
fun parentBackStackEntry(entry: NavBackStackEntry, navController: NavHostController): NavBackStackEntry =
    navController.currentBackStack.value.first { it.destination == entry.destination.parent }

/** [parentBackStackEntry], found once for [entry]. */
@Composable
fun rememberParentEntry(entry: NavBackStackEntry, navController: NavHostController): NavBackStackEntry =
    remember(entry) { parentBackStackEntry(entry, navController) }
