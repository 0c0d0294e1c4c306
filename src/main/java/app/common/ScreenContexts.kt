package app.common

import coroutines.CoroutineContexts

/** Runs [block] on the main thread, where screen state changes. */
suspend fun <T> onMain(block: suspend () -> T): T = CoroutineContexts.withMain(block)

/** Runs [block] off the main thread. */
suspend fun <T> onBackground(block: suspend () -> T): T = CoroutineContexts.execute(block)
