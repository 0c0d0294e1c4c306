package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.presentation.StateHolder
import kotlinx.coroutines.launch

/** A holder handing a list's state to its view, as the level picker takes it. */
typealias ContentPair = StateHolder

/** [block] as a plain callback: each call launches it in the composition's scope. */
@Composable
fun <T> rememberAsync(block: suspend (T) -> Unit): (T) -> Unit {
    val scope = rememberCoroutineScope()
    return remember(block) { { argument: T -> scope.launch { block(argument) }; Unit } }
}
