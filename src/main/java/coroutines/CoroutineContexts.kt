package coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Where the screens' work runs: fetches and writes on the IO dispatcher, state updates on the main
 * thread, shared commands on the default dispatcher. Screens call the same switches by several
 * names; each name below is one of the three.
 */
object CoroutineContexts {
    suspend fun <T> withIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
    suspend fun <T> withMain(block: suspend () -> T): T = withContext(Dispatchers.Main) { block() }
    suspend fun <T> execute(block: suspend () -> T): T = withContext(Dispatchers.Default) { block() }

    suspend fun <T> withBackground(block: suspend () -> T): T = withIo(block)
    suspend fun <T> runInBackground(block: suspend () -> T): T = withIo(block)
    suspend fun <T> ioThrowing(block: suspend () -> T): T = withIo(block)
    suspend fun <T> runOnMain(block: suspend () -> T): T = withMain(block)
    suspend fun <T> runInContext(block: suspend () -> T): T = withMain(block)
    suspend fun <T> ui(block: suspend () -> T): T = withMain(block)
}

suspend fun <T> background(block: suspend () -> T): T = CoroutineContexts.withIo(block)
suspend fun <T> withIoContext(block: suspend () -> T): T = CoroutineContexts.withIo(block)
suspend fun <T> runFetch(block: suspend () -> T): T = CoroutineContexts.withIo(block)
suspend fun <T> onUi(block: suspend () -> T): T = CoroutineContexts.withMain(block)
suspend fun <T> runUpdate(block: suspend () -> T): T = CoroutineContexts.withMain(block)

/** Runs the block on the main thread, as the repetitions steps switch their current step. */
suspend fun runSuspending(block: () -> Unit) = app.coroutines.runOnMain(block)
suspend fun <T> withMainContext(block: suspend () -> T): T = CoroutineContexts.withMain(block)
