package app.presentation

/**
 * Base of the screens' state objects that composables keep across recompositions; [state] holds
 * the state of a part (a list's selection, ...) that the holder hands to its views.
 */
open class StateHolder {
    var state: Any? = null
}
