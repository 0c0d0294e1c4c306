package app.viewstate

/** A screen's state that shows one dialog at a time: [currentState] is the one shown, if any. */
interface ScreenState<Dialog> {
    fun currentState(): Dialog?

    /** Closes the dialog shown. */
    fun clear()
}
