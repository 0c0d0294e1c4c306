package app.viewmodel

import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget

/** Base of a screen's state that lives on the screen's scope; subclasses handle its updates. */
abstract class ScreenViewModel(val screenScope: ScreenScope) : UpdateTarget
