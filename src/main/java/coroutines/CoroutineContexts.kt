package coroutines

/** The main-thread helpers, as the hold exercise states reach them. */
object CoroutineContexts {
    suspend fun runOnMain(block: () -> Unit) = app.coroutines.runOnMain(block)

    suspend fun runInContext(block: () -> Unit) = app.coroutines.runOnMain(block)
}

/** Runs the block on the main thread, as the repetitions steps switch their current step. */
suspend fun runSuspending(block: () -> Unit) = app.coroutines.runOnMain(block)
