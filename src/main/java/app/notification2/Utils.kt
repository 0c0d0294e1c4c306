package app.notification2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the passed suspending block on the dispatcher for UI operations. */
suspend fun <T> onUi(block: suspend () -> T) = withContext(Dispatchers.Main) { block() }
