package review.data

import Q.d_2
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.F_2
import androidx.compose.runtime.H_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.remember
import app.levels.LevelIndicatorContent
import app.levels.LevelStatus
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.V5_2
import com.google.android.gms.measurement.internal.I_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import o.P_2

// Compose state utilities
@Composable
fun <T> rememberMutableState(value: T): MutableState<T> =
    remember { mutableStateOf(value) }.apply { this.value = value }

@Composable
fun <T> collectFlowAsState(flow: StateFlow<T>): State<T> {
    // Starts from the flow's current value, so the first frame shows it before collection begins.
    val state = remember { mutableStateOf(flow.value) }
    // Keyed on the flow: a new flow restarts collection, and the old value stays until it emits.
    LaunchedEffect(flow, EmptyCoroutineContext) {
        flow.collect { state.value = it }
    }
    return state
}

/**
 * Cold flow: computeValue runs once per collector, when collection starts.
 */
fun <T> createFlow(computeValue: () -> T): Flow<T> = flow {
    emit(computeValue())
}

/**
 * Checks only the first size slots, throwing at the first null found.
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
 * Small inputs get new lists; larger ones return the same list trimmed, so later changes show
 * through.
 */
fun compactList(list: ArrayList<Any?>): List<Any?> = when (list.size) {
    0 -> emptyList()
    1 -> listOf(list[0])
    else -> { list.trimToSize(); list }
}

/**
 * Stores an empty d_2 in d1_2.b only when it holds nothing, then returns the held value.
 */
fun getOrPut(): d_2<H_2> {
    val ref = d1_2.b
    val existing = ref.a()
    if (existing != null) return existing
    val newSet = d_2<H_2>(arrayOf())
    ref.b(newSet)
    return newSet
}

fun <T> createCoroutineScope(calculation: () -> T): F_2<T> = F_2(calculation, null)

fun <T> createCoroutineScopeAtIndex(calculation: () -> T, policy: c1_2<T>): F_2<T> = F_2(calculation, policy)

// Level display
fun loadLevelDrawable(context: Context, drawableRes: Int): Drawable? =
    P_2.c().e(context, drawableRes)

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

fun <T> createMutableState(value: T, policy: c1_2<T>): p0_2<T> = p0_2(value, policy)

/**
 * Supplies a measurement value; [kind] selects which source is read.
 */
class ComposeStateHelpers(val kind: Int) : I_2 {

    override fun c(): Any? {
        return when (kind) {
            // Kind 3 reads F4_2; every other kind reads V5_2.
            3 -> (F4_2.i.get() as E4_2).S()
            else -> (V5_2.i.get() as U5_2).b()
        }
    }
}
