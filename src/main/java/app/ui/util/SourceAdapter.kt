/*
 * An open I_2 whose c() picks one of three sources by kind, plus a companion of standalone
 * helpers. The helpers cover bit packing, interpolation, Android Matrix conversion to and from a
 * column-ordered 4x4 float buffer, a temporary MotionEvent offset, an email chooser, a reflective
 * emoji set lookup, token descriptions, JVM signature building and a verify check.
 * applyAffineMatrix and toMatrix4x4 are inverse conversions that both rewrite a caller-owned
 * buffer of at least 16 floats. No shared state links the helpers.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import app.config.DefaultTypeMappingConfiguration
import app.descriptors.ClassDescriptor
import app.format.MessageTemplates
import app.json.CharMappings
import app.jvm.JvmClassNames
import app.mapping.InternalNameMapping
import app.platform.KotlinToJavaClassMapping
import app.resolve.DescriptorNames
import app.sequence.SequenceBuilderIterator
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.measurement.internal.I_2
import com.google.common.base.VerifyException
import exakt.mobile.shared.domain.futureActions.TorraLia
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.roundToInt

open class SourceAdapter(val kind: Int) : I_2 {

    // Reads the measurement value selected by [kind].
    override fun c(): Any? =
        when (kind) {
            // Kind 7 and kind 8 each read their own source, with kind 8's result converted to Int;
            // any other kind falls through to the third source.
            7 -> (c6_2.i.get() as f6_2).a()
            8 -> (F4_2.i.get() as E4_2).g().toInt()
            else -> (I5_2.i.get() as H5_2).h()
        }
    
    companion object {
        /**
         * Packs [value] into the high 32 bits, leaving the low 32 bits zero.
         */
        fun packWithZeroLow(value: Int): Long = value.toLong() shl 32 or (0L and 0xffffffffL)

        inline fun Modifier.withAlpha(alpha: Float): Modifier {
            // An alpha of exactly 1 returns the receiver unchanged, so no clipping graphics layer
            // is added.
            if (alpha != 1f) {
                return this.graphicsLayer(alpha = alpha, clip = true)
            }
            return this
        }
        
        /**
         * Only chars below '~' are looked up in CHAR_TO_TOKEN; '~' and every higher char map to 0.
         */
        fun Char.charToByte(): Byte = if (this < '~') CharMappings.CHAR_TO_TOKEN[code] else 0

        /**
         * If the reflective call fails, returns null, or yields any element that is not an
         * IntArray, the result is an empty set; an empty platform set is returned as is.
         */
        fun getEmojiConsistencySet(): Set<*> = try {
            (Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null) as Set<*>?)
                ?.takeIf { set -> set.all { it is IntArray } } ?: emptySet<Any?>()
        } catch (ignore: Throwable) {
            emptySet<Any?>()
        }
        
        /**
         * The iterator is both the coroutine's receiver and its completion, and the coroutine is
         * created without starting, so the block runs only when the iterator is stepped.
         */
        fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): SequenceBuilderIterator<T> =
            SequenceBuilderIterator<T>().also { it.nextStep = block.createCoroutineUnintercepted(receiver = it, completion = it) }
        
        @Suppress("NOTHING_TO_INLINE")
        inline fun lerp(startValue: Float, endValue: Float, fraction: Float) = fraction * endValue + (1 - fraction) * startValue

        @Suppress("NOTHING_TO_INLINE")
        inline fun lerpInt(fraction: Float, startValue: Int, endValue: Int) =
            ((endValue - startValue).toDouble() * fraction).roundToInt() + startValue
        
        /**
         * Appends this stage to the loaded actions and stores the result.
         */
        suspend fun TorraLia.CompleteAndStartStage.processActions(
            loadActions: suspend () -> Collection<TorraLia>,
            storeActions: suspend (actions: List<TorraLia>) -> Unit,
        ) {
            // The stage goes after all loaded actions, and store runs only after loading finishes.
            val actions = loadActions() + this
            storeActions(actions)
        }

        /**
         * Opens an email composer pre-filled with the given parameters
         */
        fun Context.sendEmail(email: String, subject: String, body: String) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            Intent.createChooser(intent, null).run {
                // The chooser gets FLAG_ACTIVITY_NEW_TASK so startActivity also works from a
                // Context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this@sendEmail.startActivity(this)
            }
        }

        fun Matrix.applyAffineMatrix(buffer: FloatArray) {
            // The buffer is a column-ordered 4x4 matrix; it is rewritten as 3x3 values
            // for setValues and restored afterwards.
            require(
                buffer[2] == 0f && buffer[6] == 0f && buffer[10] == 1f && buffer[14] == 0f &&
                    buffer[8] == 0f && buffer[9] == 0f && buffer[11] == 0f
            ) { "Android does not support arbitrary transforms" }
            // Rows and columns 0, 1 and 3 of the 4x4 form the 3x3 matrix, so setValues receives
            // m00, m01, m03, m10, m11, m13, m30, m31, m33 in row order.
            val v0 = buffer[0]
            val v1 = buffer[1]
            val v2 = buffer[2]
            val v3 = buffer[3]
            val v4 = buffer[4]
            val v5 = buffer[5]
            val v6 = buffer[6]
            val v7 = buffer[7]
            val v8 = buffer[8]
            val v12 = buffer[12]
            val v13 = buffer[13]
            val v15 = buffer[15]
            buffer[0] = v0
            buffer[1] = v4
            buffer[2] = v12
            buffer[3] = v1
            buffer[4] = v5
            buffer[5] = v13
            buffer[6] = v3
            buffer[7] = v7
            buffer[8] = v15
            setValues(buffer)

            // Only slots 0 through 8 were overwritten, so only they are put back and the caller's
            // 4x4 buffer is unchanged.
            buffer[0] = v0
            buffer[1] = v1
            buffer[2] = v2
            buffer[3] = v3
            buffer[4] = v4
            buffer[5] = v5
            buffer[6] = v6
            buffer[7] = v7
            buffer[8] = v8
        }

        fun Matrix.toMatrix4x4(buffer: FloatArray) {
            // getValues fills the first nine slots in row order, and the buffer must hold 16
            // floats for the column-ordered rewrite.
            getValues(buffer)
            // Indexes ordered by column, and without values not present in a Matrix.
            val f0 = buffer[0]
            val f1 = buffer[1]
            val f2 = buffer[2]
            val f3 = buffer[3]
            val f4 = buffer[4]
            val f5 = buffer[5]
            val f6 = buffer[6]
            val f7 = buffer[7]
            val f8 = buffer[8]
            buffer[0] = f0 // m00
            buffer[1] = f3 // m10
            buffer[2] = 0f // m20
            buffer[3] = f6 // m30
            buffer[4] = f1 // m01
            buffer[5] = f4 // m11
            buffer[6] = 0f // m21
            buffer[7] = f7 // m31
            buffer[8] = 0f // m02
            buffer[9] = 0f // m12
            buffer[10] = 1f // m22
            buffer[11] = 0f // m32
            buffer[12] = f2 // m03
            buffer[13] = f5 // m13
            buffer[14] = 0f // m23
            buffer[15] = f8 // m33
        }

        /**
         * Calls [block] with the MotionEvent in the [PointerEvent] receiver, offset
         * by [offset].
         *
         * [cancelEvent] will send an `ACTION_CANCEL` event to the MotionEvent instead.
         */
        fun PointerEvent.offsetPointerEvent(
            offset: Offset,
            block: MotionEvent.() -> Unit,
            cancelEvent: Boolean,
        ) {
            // A missing MotionEvent at any step of the chain is turned into an
            // IllegalArgumentException.
            val motionEvent = b?.b?.b as MotionEvent?
                ?: throw IllegalArgumentException(
                    "The PointerEvent receiver cannot have a null MotionEvent."
                )

            // The action is saved before any change so it can be put back once block has run.
            val motionEventAction = motionEvent.action
            if (cancelEvent) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // Shifting by the negative offset gives block coordinates relative to the offset: with
            // offset (10, 20) a touch at (15, 25) reads as (5, 5).
            motionEvent.offsetLocation(-offset.x, -offset.y)
            motionEvent.block()
            // Shifting back and restoring the action leave the shared MotionEvent as it was found.
            motionEvent.offsetLocation(offset.x, offset.y)
            motionEvent.action = motionEventAction
        }

        /**
         * Unlisted codes such as 0, 3 or 11 all get the generic description "valid token".
         */
        fun Byte.describeToken(): String = when (this.toInt()) {
            1 -> "quotation mark '\"'"
            2 -> "string escape sequence '\\'"
            4 -> "comma ','"
            5 -> "colon ':'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            127 -> "invalid token"
            else -> "valid token"
        }

        /**
         * Returns the internal JVM name of the class of [classDescriptor], followed by "."
         * and [jvmDescriptor].
         */
        fun mapToJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val fqName = DescriptorNames.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = KotlinToJavaClassMapping.mapKotlinToJava(fqName)
            // A class found in the Kotlin-to-Java mapping uses the mapped class's internal name;
            // any other class gets one computed from its descriptor with the default
            // configuration.
            val internalName = if (classId != null)
                JvmClassNames.byClassId(classId).internalName
            else
                InternalNameMapping.computeInternalName(classDescriptor, DefaultTypeMappingConfiguration)
            return "$internalName.$jvmDescriptor"
        }

        /**
         * Throws a [VerifyException] with the formatted [messageTemplate] unless [condition] holds.
         */
        fun verify(value: Any?, messageTemplate: String, condition: Boolean) {
            when {
                // The message is formatted only when the condition fails, with value put into the
                // template.
                !condition -> throw VerifyException(MessageTemplates.lenientFormat(messageTemplate, value))
            }
        }
    }
}
