package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

/** A handler that launches [block] with its argument in the composition's scope. */
@Composable
fun <T> launchOrCreate(block: suspend (T) -> Unit): (T) -> Unit {
    val launch = AsyncLaunchWithArgLambda(rememberCoroutineScope()) { block(it as T) }
    return { launch(it) }
}
