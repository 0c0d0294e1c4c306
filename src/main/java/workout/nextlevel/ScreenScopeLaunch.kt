package workout.nextlevel

import app.viewstate.ScreenScope

/** Starts [block] in the screen's scope, as its launcher does. */
internal fun ScreenScope.launch(block: suspend () -> Unit) = launcher(block)
