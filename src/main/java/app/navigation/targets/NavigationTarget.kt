package app.navigation.targets

import app.navigation2.NavigationEvent

/** Where the plan tab's blocks lead: the schedule preferences. */
object NavigationTarget {
    val Preferences: NavigationEvent get() = NavigationEvent.TortaLin2
}
