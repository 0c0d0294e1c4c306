package theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A state that composables reading it follow. */
fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)
