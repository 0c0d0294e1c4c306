package viewmodel

import androidx.lifecycle.ViewModel

/** The base of the view models that a screen part holds. */
abstract class BaseViewModel : ViewModel()
