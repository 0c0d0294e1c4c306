package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the whole back stack (up to the graph, id 0) inclusive, so the new destination is the
 * only one left.
 */
val NavigateOptionsBuilder: NavOptionsBuilder.() -> Unit = {
    // Pop everything up to destination 0, inclusive
    popUpTo(0, InclusivePopUpTo)
}
