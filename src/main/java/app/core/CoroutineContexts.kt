package app.core

/** The screens' dispatcher switches (see coroutines.CoroutineContexts). */
typealias CoroutineContexts = coroutines.CoroutineContexts
