/*
 * Support helpers around the rehab questionnaire. getRehabQuestionnaireContent chooses which
 * questions a routine gets from the type of the cached plan and delegates to the pain and
 * difficulty providers. The other functions build or copy Float AnimationStates, copy and fill
 * array ranges through System.arraycopy and Arrays, or throw fixed-message exceptions. Several
 * take an Int mask whose bits swap an argument for a default. The only mutable field is
 * RehabSupport.instance, which no function here assigns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rehab.questionnaire

import G0.H_2
import G0.w_2
import G0.x_2
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import app.cache.Cache
import app.session.AppSupport
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.measurement.internal.I_2
import common.toStableList
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.routines.RoutineId
import java.util.Arrays
import kotlinx.coroutines.internal.Symbol
import localization.LocalizedStringsProvider

open class RehabSupport(@JvmField val kind: Int) : I_2 {

    /**
     * Kind 5 takes the value held in C5_2.i, casts it to B5_2 and calls b(). Every other kind uses
     * k5_2.i cast to j5_2 and a(). A held value of another type makes the cast throw.
     */
    override fun c(): Any? = when (kind) {
        5 -> (C5_2.i.get() as B5_2).b()
        else -> (k5_2.i.get() as j5_2).a()
    }

    companion object {
        /**
         * Shared, mutable and initially null.
         */
        @JvmField
        var instance: RehabSupport? = null
    }
}

/**
 * Always throws IllegalArgumentException. The message is built from a parameter name and a method
 * name picked by index. For example, index 5 gives 'subtype' and assertSubtype, while index 0
 * falls to 'a' and assertEqualTypes.
 */
fun reportNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

// Bit 2 of mask selects the default velocity of zero.
fun floatAnimationState(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> {
    // Long.MIN_VALUE for both frame times and isRunning false give a state with no recorded frame.
    // For example, mask 2 with velocity 5f yields 0f, and mask 0 keeps 5f.
    val velocity = if ((mask and 2) != 0) 0.0f else initialVelocity
    return AnimationState(
        Float.VectorConverter,
        initialValue,
        AnimationVector1D(velocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )
}

/**
 * Passes index and spec through and fills the remaining arguments with zeros and a new w_2.
 */
fun newSlot(index: Int, spec: x_2): H_2 = H_2(index, spec, 0, w_2(), 0)

fun <T> asList(array: Array<out T>): List<T> = array.asList()

/**
 * Only the first character can change, and only when it is lowercase; AppSupport.capitalizeChar
 * supplies its replacement. Everything from index 1 is kept. An empty string comes back unchanged.
 */
fun capitalize(text: String): String {

    var s = text
    if (s.isNotEmpty()) {
        val first = s.first()
        s = buildString {
            append(
                if (first.isLowerCase()) AppSupport.capitalizeChar(first).toString() else first.toString()
            )
            append(s.substring(1))
        }
    }

    return s
}

// Bits 1 and 2 of mask keep the state's current value and velocity.
fun copyAnimationState(
    state: AnimationState<Float, AnimationVector1D>,
    value: Float,
    velocity: Float,
    mask: Int
): AnimationState<Float, AnimationVector1D> {
    // The converter, both frame times and the running flag carry over from state unchanged. For
    // example, mask 1 keeps state.value but takes the velocity argument.
    val newValue = if ((mask and 1) != 0) state.value else value
    val newVelocity = if ((mask and 2) != 0) state.velocityVector.value else velocity
    return AnimationState(
        state.typeConverter,
        newValue,
        AnimationVector1D(newVelocity),
        state.lastFrameTimeNanos,
        state.finishedTimeNanos,
        state.isRunning
    )
}

/**
 * Copies endIndex - startIndex elements. Start 2 and end 5 copy three elements to
 * destinationOffset onward. A negative length or out-of-range index makes arraycopy throw
 * IndexOutOfBoundsException.
 */
fun copyBytesInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: ByteArray, destination: ByteArray) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyIntsInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyObjectsInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Unlike the other three copy helpers, the arrays come first here and the indices after.
 */
fun copyCharsInto(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

// Bits 4 and 8 of mask select the default start and end index.
fun copyObjectsFrom(startIndex: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) {
    // Always writes from destination index 0. For example, mask 12 copies the whole source array.
    copyObjectsInto(
        0,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex,
        source,
        destination
    )
}

// Bit 8 of mask selects the default end index.
fun copyIntsFrom(endIndex: Int, mask: Int, source: IntArray, destination: IntArray) {
    // Start and destination offset are both fixed at 0, so this copies a prefix of source.
    copyIntsInto(0, 0, if ((mask and 8) != 0) source.size else endIndex, source, destination)
}

fun ByteArray.copyOfRangeView(fromIndex: Int, toIndex: Int): ByteArray {
    // Arrays.copyOfRange would pad past the end instead of failing, so the size check runs first.
    // The result is a new array, not shared with this one.
    checkToIndex(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

fun Array<Any?>.copyOfRangeView(fromIndex: Int, toIndex: Int): Array<Any?> {
    checkToIndex(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed because the end is exclusive. For example, size 4 with
    // toIndex 5 throws.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun fillSymbols(array: Array<Any?>, symbol: Symbol, fromIndex: Int, toIndex: Int) {
    // Fills fromIndex inclusive to toIndex exclusive. A bad range makes Arrays.fill throw.
    Arrays.fill(array, fromIndex, toIndex, symbol)
}

// Sets every byte of the array to 0x80.
fun fillUnset(array: LongArray) {
    val length = array.size
    // Covers the whole array, so an empty array is left as it is.
    Arrays.fill(array, 0, length, -9187201950435737472L)
}

fun fillAllSymbols(array: Array<Any?>, symbol: Symbol) {
    fillSymbols(array, symbol, 0, array.size)
}

/**
 * The first Plan among the cache values is used, and NullValueException is thrown when none is
 * cached. The when has no else branch, so the compiler requires these three branches to cover
 * every Plan subtype. Injury gets the pain question and then the difficulty question, in that
 * order. Prevention.V1 gets only the difficulty question. Prevention.V2 throws
 * IllegalStateException. Each provider looks the routine up in the cache again.
 */
fun getRehabQuestionnaireContent(routineId: RoutineId): RehabQuestionnaireContent {
    LocalizedStringsProvider.get()
    val plan = (AppSupport.getGraph().cacheRegistry.caches[Plan::class] as Cache<*>).values()
        .filterIsInstance<Plan>()
        .firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan")

    val getPainQuestion = PainQuestionContentProvider
    val getDifficultQuestion = DifficultyQuestionContentProvider

    val questions = when (plan) {
        is Injury -> listOf<RehabQuestionContent>(getPainQuestion(routineId), getDifficultQuestion(routineId)).toStableList()
        is Prevention.V1 -> listOf<RehabQuestionContent>(getDifficultQuestion(routineId)).toStableList()
        is Prevention.V2 -> error("Prevention.V2 plans don't have pain or difficulty guides")
    }
    return RehabQuestionnaireContent(routineId, questions)
}

fun invalidApplier() {
    // Always throws IllegalStateException.
    error("Invalid applier")
}

fun ByteArray.unsafePlus(elements: ByteArray): ByteArray {
    // Returns a new array of both lengths with this array first, and neither input is modified.
    // For example, sizes 3 and 2 give 5, with elements placed at indices 3 and 4.
    val length = size
    val elementsLength = elements.size
    val result = Arrays.copyOf(this, length + elementsLength)
    System.arraycopy(elements, 0, result, length, elementsLength)
    return result
}
