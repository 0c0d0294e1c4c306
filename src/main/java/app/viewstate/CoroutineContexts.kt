package app.viewstate

/** The screens' dispatcher switches (see coroutines.CoroutineContexts). */
typealias CoroutineContexts = coroutines.CoroutineContexts
