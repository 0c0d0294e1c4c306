package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context screen work runs in: the main thread, where screen state is read and written. */
object ScreenContextHolder {
    val context: CoroutineContext get() = Dispatchers.Main
}
