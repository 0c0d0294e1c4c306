package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the block on the main thread, where Compose state of the screens is written. */
suspend fun runOnMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

/** The same as [runOnMain], under the name the exercise states use. */
suspend fun runInContext(block: () -> Unit) = runOnMain(block)
