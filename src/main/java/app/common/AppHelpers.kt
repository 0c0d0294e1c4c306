/*
 * Groups unrelated top-level helpers. They cover a packed record layout of five ints per index, a
 * binary search over anchors whose locations may count from the end, notification building,
 * annotation lookup by qualified name, stream and socket adapters, and an editor for a Y_2
 * attribute set. The record accessors all use the word index value*5 + slot, with slots 1 to 4
 * used here. Slot 1 packs a 26-bit value under flag bits. The functions keep no shared state of
 * their own, and AppHelpers adds stack-trace trimming and a value chosen by its kind.
 */
package app.common

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import annotations.TypeSet
import app.notification.AppNotification
import calendar.WeekDay
import collections.CollectionsKt2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.date.LocalDate
import functions.KeyLoader
import app.promo2.InteropUtils
import names.FqName
import notifications.NotificationAction
import notifications.NotificationActionEntry
import notifications.NotificationBuilder
import notifications.NotificationStyleCompat
import reflection.AnnotationClassIds
import reflection.AnnotationWrapper
import stacktrace.TraceProvider
import streams.InputStreamSource
import streams.OutputStreamSink
import streams.RealBufferedSink
import streams.RealBufferedSource
import streams.Sink
import streams.SocketTimeout
import streams.Source
import streams.TimedSink
import streams.TimedSource
import streams.Timeout
import text.StringsKt2
import utils.CollectionUtils
import java.io.InputStream
import java.net.Socket
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.types.W_2
import kotlin.reflect.jvm.internal.impl.types.Y_2
import kotlin.reflect.jvm.internal.impl.types.k
import kotlin.reflect.jvm.internal.impl.types.l_2

/**
 * Writes the low 26 bits of slot 1 and keeps the top six bits through the mask 0xfc000000. The
 * check passed to p_2.g requires 0 ≤ lowBits < 67108863. For value 2, the word written is index
 * 11.
 */
fun setLowBits(value: Int, lowBits: Int, intArray: IntArray) {
    p_2.g(lowBits >= 0 && lowBits < 67108863)
    intArray[value * 5 + 1] = lowBits or (intArray[value * 5 + 1] and 0xfc000000.toInt())
}

/**
 * Reads back the 26-bit field written by setLowBits, masking off the flag bits above it.
 */
internal fun getLowBits(intArray: IntArray, value: Int): Int =
    intArray[value * 5 + 1] and 67108863

internal fun getStartIndex(intArray: IntArray, value: Int): Int =
    intArray[value * 5 + 2]

/**
 * Adds to slot 4 the number of set flags found by shifting slot 1 right by 28. If bits 28 and 30
 * are set, the shift gives 5, which counts as 2, so an aux value of 7 yields 9.
 */
internal fun getEndOffset(intArray: IntArray, value: Int): Int =
    intArray[value * 5 + 4] + countOneBits(intArray[value * 5 + 1] shr 28)

internal fun getAuxValue(intArray: IntArray, value: Int): Int =
    intArray[value * 5 + 4]

internal fun getDataIndex(intArray: IntArray, value: Int): Int =
    intArray[value * 5 + 3]

/**
 * Slot 3 holds the index read by getDataIndex, and the check passed to p_2.g requires it to be
 * non-negative.
 */
internal fun setDataIndex(value: Int, dataIndex: Int, intArray: IntArray) {
    p_2.g(dataIndex >= 0)
    intArray[value * 5 + 3] = dataIndex
}

/**
 * Tests bit 26 of slot 1. The next three checks test bits 28, 29 and 30, which are the flags
 * counted by getEndOffset.
 */
internal fun hasBitFlag1(intArray: IntArray, value: Int): Boolean =
    (intArray[value * 5 + 1] and 67108864) != 0

internal fun hasBitFlag2(intArray: IntArray, value: Int): Boolean =
    (intArray[value * 5 + 1] and 268435456) != 0

internal fun hasBitFlag3(intArray: IntArray, value: Int): Boolean =
    (intArray[value * 5 + 1] and 536870912) != 0

internal fun hasBitFlag4(intArray: IntArray, value: Int): Boolean =
    (intArray[value * 5 + 1] and 1073741824) != 0

/**
 * Number of set bits in a three-bit flag group.
 */
fun countOneBits(value: Int): Int =
    when (value) {
        // Values 0 to 6 are counted exactly. Every other input, whether 7, larger or negative,
        // falls to the last branch and yields 3.
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }

/**
 * Binary search over anchors by location; negative locations count from [effectiveSize].
 * Returns the index when found, otherwise -(insertion point + 1).
 */
fun searchAnchors(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    // Expects anchors sorted by normalized location. Each element is cast to b_2, so any other
    // element type throws ClassCastException.
    var high = anchors.size - 1
    var low = 0
    while (low <= high) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        var anchorLocation = (anchors[mid] as b_2).a
        // A negative location counts back from the end: with effectiveSize 10, an anchor at -3
        // compares as 7.
        if (anchorLocation < 0) {
            anchorLocation += effectiveSize
        }
        val comparison = anchorLocation.compareTo(location)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // On a miss, low is the insertion point. For anchors at 2, 5 and 9 and location 6, low ends at
    // 2, so the result is -3.
    return -(low + 1)
}

fun insertionIndex(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    // Turns a miss such as -3 back into insertion point 2, while a hit returns the matching index
    // unchanged.
    var index = searchAnchors(anchors, location, effectiveSize)
    if (index < 0) {
        index = -(index + 1)
    }
    return index
}

fun checkNonNegative(value: Int, name: String?) {
    // The name is interpolated as given, so a null name appears as "null" in the message.
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

fun getNotificationManager(context: Context): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Builds one notification on the channel named in notification.planInfo.config. It gets a
 * length-limited title and text, a tap action that opens MainActivity, and one button per entry in
 * notification.actions.
 */
fun buildNotification(context: Context, notification: AppNotification): Notification {
    val planInfo = notification.planInfo
    val builder = NotificationBuilder(
        context,
        planInfo.config.channelId,
    )
    // Sets the small icon directly on the wrapped Notification.
    builder.notification.icon = 2131165319
    builder.contentTitle = NotificationBuilder.limitCharSequenceLength(notification.title)
    builder.contentText = NotificationBuilder.limitCharSequenceLength(notification.message)
    builder.setStyle(NotificationStyleCompat())

    val notificationPriority = planInfo.config.priority

    // Maps the config priority by ordinal: 0 becomes 1 and 1 becomes -2. Any other ordinal throws
    // NoWhenBranchMatchedException, so a new priority constant needs its own branch here.
    val priority = when (notificationPriority.ordinal) {
        0 -> 1
        1 -> -2
        else -> throw NoWhenBranchMatchedException()
    }

    builder.priority = priority

    // The PendingIntent uses request code 0 on every call and FLAG_IMMUTABLE, so its intent cannot
    // be filled in by the sender.
    val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_MAIN)
    builder.contentIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE,
    )

    // Auto-cancel removes the notification when the user taps it.
    builder.setAutoCancel(true)

    // Each action gets its label truncated like the title, a fresh empty extras Bundle and the
    // action's own intent. Actions are appended in list order.
    for (action in notification.actions) {
        val label = action.label
        val extras = Bundle()
        val title = NotificationBuilder.limitCharSequenceLength(label)
        val dataOnlyInputs = ArrayList<NotificationActionEntry>()
        val textInputs = ArrayList<NotificationActionEntry>()
        val dataOnlyInputArray = if (dataOnlyInputs.isEmpty()) null else dataOnlyInputs.toTypedArray()
        val textInputArray = if (textInputs.isEmpty()) null else textInputs.toTypedArray()
        val notificationAction = NotificationAction(
            null,
            title,
            action.intent,
            extras,
            textInputArray,
            dataOnlyInputArray,
            true,
            0,
            true,
            false,
            false,
        )
        builder.actions.add(notificationAction)
    }
    return builder.build()
}

/**
 * Returns the first annotation whose class resolves to fqName, wrapped in AnnotationWrapper, or
 * null when none matches.
 */
fun Array<out Annotation>.findAnnotation(fqName: FqName): AnnotationWrapper? =
    this.find {
        AnnotationClassIds.classId(
            InteropUtils.getJavaClass(InteropUtils.getAnnotationClass(it)),
        ).asSingleFqName() == fqName
    }?.let(::AnnotationWrapper, )

internal fun Array<out Annotation>.toAnnotationWrappers(): ArrayList<AnnotationWrapper> {
    // Presized to the array length, and the wrappers keep the array's order.
    val result: ArrayList<AnnotationWrapper> = ArrayList(size)
    for (i in indices) {
        result.add(AnnotationWrapper(get(i)))
    }
    return result
}

fun Sink.asBufferedSink(): RealBufferedSink = RealBufferedSink(this)

fun Source.asBufferedSource(): RealBufferedSource = RealBufferedSource(this)

/**
 * The same SocketTimeout object goes to both the stream sink and the TimedSink wrapper; source()
 * below pairs them the same way.
 */
fun Socket.sink(): TimedSink {
    val timeout = SocketTimeout(this)
    val outputStream = this.getOutputStream()
    val sink = OutputStreamSink(outputStream, timeout)
    return TimedSink(timeout, sink)
}

fun Socket.source(): TimedSource {
    val timeout = SocketTimeout(this)
    val inputStream = this.getInputStream()
    val source = InputStreamSource(inputStream, timeout)
    return TimedSource(timeout, source)
}

/**
 * Unlike the socket variants, this one gets a new Timeout() with no socket behind it.
 */
fun InputStream.source(): InputStreamSource {
    return InputStreamSource(this, Timeout())
}

/**
 * Whether this error is the Android "getsockname failed" assertion.
 */
fun AssertionError.isAndroidGetsocknameError(): Boolean =
    this.cause != null &&
        (this.message?.let { StringsKt2.contains(it, "getsockname failed", false) } ?: false)

/**
 * An empty set maps to Y_2.u. Otherwise the set is wrapped once in k and passed as a one-element
 * list to Y_2.a_2.h.
 */
fun TypeSet.toTypeAttributes(): Y_2 =
    when {
        this.isEmpty() -> {
            Y_2.u
        }

        else -> {
            Y_2.a_2.h(CollectionUtils.listOf(k(this)))
        }
    }

@Suppress("UNCHECKED_CAST")
fun Y_2.replaceAnnotations(annotations: TypeSet): Y_2 {
    var attributes = this
    // The short-circuit uses identity, not equality: only the very same TypeSet instance returns
    // this unchanged.
    if (l_2.a(attributes) === annotations) {
        return attributes
    }
    val property = l_2.a[0]
    // Reads the current k attribute through the delegate held in l_2.b.
    val existing = l_2.b.getValue(attributes, property) as k?
    if (existing != null) {
        // Removes that attribute by equality. A new set is built only when something was removed;
        // otherwise the original object is kept.
        attributes = if (!attributes.isEmpty()) {
            val remaining = ArrayList<W_2>()
            for (attribute in attributes.e) {
                val typeAttribute = attribute as W_2
                if (typeAttribute != existing) {
                    remaining.add(typeAttribute)
                }
            }
            if (remaining.size != attributes.e.f()) {
                Y_2.a_2.h(remaining)
            } else {
                attributes
            }
        } else {
            attributes
        }
    }
    // With no new annotations, the result is the input minus its old k attribute.
    if (!annotations.iterator().hasNext() && annotations.isEmpty()) {
        return attributes
    }
    val annotationsAttribute = k(annotations)
    val key = annotationsAttribute.b()
    val companion = Y_2.i
    val qualifiedName = key.qualifiedName!!
    // The id is looked up in the companion's ConcurrentHashMap by the key's qualified name. That
    // name must be non-null, or the !! throws NullPointerException.
    val id = companion.i(companion.a as ConcurrentHashMap<String, Int>, qualifiedName, KeyLoader(2, companion))
    // The new attribute is added only when nothing is stored under that id. Otherwise attributes
    // is returned as it is.
    if (attributes.e.get(id) == null) {
        // An empty set is built from a one-element list. A non-empty one is copied to a list, gets
        // the new attribute appended, and is rebuilt through Y_2.a_2.h.
        attributes = if (attributes.isEmpty()) {
            Y_2(CollectionUtils.listOf(annotationsAttribute))
        } else {
            Y_2.a_2.h(CollectionsKt2.plus(CollectionsKt2.toList(attributes) as Collection<W_2>, annotationsAttribute))
        }
    }
    return attributes
}

/**
 * kind only selects what c() returns; trimStackTrace does not read it.
 */
class AppHelpers(@JvmField val kind: Int) : TraceProvider, I_2 {

    /**
     * Collapses repeated frame sequences, keeping at most ten repetitions of each;
     * returns the input unchanged when nothing was dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the last index where it started a step, which gives the length of a
        // possible repeating cycle.
        val lastIndexByElement = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        // repeatCount counts appearances of the current cycle. The first appearance is written as
        // normal frames, so the limit of 10 lets nine more copies through.
        var repeatCount = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexByElement[element]
            var lastHandled = index
            var repeated = false
            if (previousIndex != null) {
                // A cycle's length is the distance back to the frame's previous start. The cycle
                // must fit in the remaining frames and match frame by frame.
                val length = index - previousIndex
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    // For A B A B A B C, index 2 finds A at 0 with length 2, matches A B, copies
                    // it and jumps to index 4. Past ten appearances, a block is jumped over
                    // without being copied.
                    if (offset >= length) {
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, buffer, size, length)
                            size += length
                            repeatCount++
                        }
                        lastHandled = length - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                buffer[size] = elements[index]
                size++
                repeatCount = 1
            }
            // Only the frame at a block's start is recorded, so frames inside a jumped block keep
            // their older indexes.
            lastIndexByElement[element] = index
            index = lastHandled + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(buffer, 0, trimmed, 0, size)
        // Returns the original array instance when no frame was dropped, as in the A B A B A B C
        // trace, where all seven frames are kept.
        if (size < elements.size) {
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * Kind 4 reads F4_2.i and calls K on it; every other kind reads d5_2.i and calls b.
     */
    override fun c(): Any =
        when (kind) {
            4 -> (F4_2.i.get() as E4_2).K()
            else -> (d5_2.i.get() as c5_2).b()
        }
}
