package app.navigation

import S1.K_2
import S1.N_2

interface Navigator {

    val navController: K_2

    fun navigate(route: NavRoute)
    /**
     * When omitted, options default to DefaultNavOptions, which sets nothing.
     */
    fun navigateToDestination(destination: Destination, navOptions: N_2.() -> Unit = DefaultNavOptions)
    fun navigateUp()
}
