package ui.architecture

import app.navigation2.NavigationEvent

/** Leads from the screen to where [event] goes. */
fun AndroidScreenScope.navigate(event: NavigationEvent) = bind(event)

/** Leaves the screen, back to the one before it. */
fun AndroidScreenScope.goBack() = bind(NavigationEvent.Dismiss)

/** Leaves the screen once its job is done. */
fun AndroidScreenScope.finish() = bind(NavigationEvent.Dismiss)
