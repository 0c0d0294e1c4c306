package host

/** Runs a piece of loading work, e.g. on a view model's scope. */
typealias LoadingHost = (suspend () -> Unit) -> Unit
