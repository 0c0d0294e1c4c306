/*
 * Gathers small helpers for Compose state, flows, collections and level indicators. The state
 * helpers wrap mutableStateOf and derivedStateOf, and ComposeStateHelpers repeats several of them
 * under one object name, forwarding to the same runtime calls.
 */
package review.data

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.levels.LevelIndicatorContent
import app.levels.LevelStatus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

// Compose state utilities
@Composable
fun <T> rememberMutableState(value: T): MutableState<T> =
    remember { mutableStateOf(value) }.apply { this.value = value }

@Composable
fun <T> collectFlowAsState(flow: StateFlow<T>): State<T> {
    // The state starts with the flow's current value, so the first composition has something to
    // read before collection begins.
    val state = remember { mutableStateOf(flow.value) }
    // The effect is keyed on the flow, so a different flow cancels the old collection and starts a
    // new one. The remembered state object stays the same across recompositions.
    LaunchedEffect(flow, EmptyCoroutineContext) {
        flow.collect { state.value = it }
    }
    return state
}

/**
 * This is a cold flow: computeValue runs once per collector, at collection time, and emits a
 * single value.
 */
fun <T> createFlow(computeValue: () -> T): Flow<T> = flow {
    emit(computeValue())
}

/**
 * Only the first size slots are checked, and the exception names the first null index. For
 * example, size 3 with [a, null, b] fails at index 1.
 */
fun requireNonNullElements(size: Int, elements: Array<Any?>) {
    for (i in 0 until size) {
        if (elements[i] == null) throw NullPointerException("at index $i")
    }
}

fun addIfNotNull(list: java.util.AbstractCollection<Any?>, element: Any?) {
    if (element != null) list.add(element)
}

/**
 * Lists of 0 or 1 elements become new read-only lists. Larger ones are trimmed in place and
 * returned as the same mutable instance, so later changes to it show through.
 */
fun compactList(list: ArrayList<Any?>): List<Any?> = when (list.size) {
    0 -> emptyList()
    1 -> listOf(list[0])
    else -> { list.trimToSize(); list }
}

/**
 * The calculation reruns only when snapshot state it read has changed.
 */
fun <T> createCoroutineScope(calculation: () -> T): State<T> = derivedStateOf(calculation)

/**
 * Same as above, but policy decides whether a recomputed value counts as a change.
 */
fun <T> createCoroutineScopeAtIndex(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> = derivedStateOf(policy, calculation)

// Level display
fun loadLevelDrawable(context: Context, drawableRes: Int): Drawable? =
    context.getDrawable(drawableRes)

/**
 * Every indicator gets the label "Level", and status is passed through unchanged.
 */
fun createLevel(
    level: Int,
    status: LevelStatus,
    ): LevelIndicatorContent {
    val released = LevelStatus.Done
    return LevelIndicatorContent(
        "Level",
        level,
        status
    )
}

fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

/** The state helpers as callers reach them, by the object's name. */
object ComposeStateHelpers {
    fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
    // The call is fully qualified so it reaches the runtime function instead of recursing into
    // this member of the same name.
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = androidx.compose.runtime.mutableStateOf(value, policy)
    // The package qualifier makes this call the top-level createLevel rather than itself.
    fun createLevel(level: Int, status: LevelStatus): LevelIndicatorContent = review.data.createLevel(level, status)
}
