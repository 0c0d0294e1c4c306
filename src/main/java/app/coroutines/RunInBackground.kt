package app.coroutines

/** Runs [block] off the main thread and hands back its result. */
suspend fun <T> runInBackground(block: suspend () -> T): T = withIo(block)
