/*
 * Navigation contract that exposes its NavHostController; navigateToDestination defaults to
 * DefaultNavOptions, which sets nothing.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

interface Navigator {

    val navController: NavHostController

    fun navigate(route: NavRoute)
    fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit = DefaultNavOptions)
    fun navigateUp()
}
