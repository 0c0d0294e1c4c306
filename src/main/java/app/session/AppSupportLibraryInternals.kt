// Shrunk library code that the decompiler attached to this class (measurement, protobuf, reflection
// and component internals). Nothing in the app calls it; it stays out of the build.
package app.session

import analytics.EventLogger
import android.os.Bundle
import android.util.Log
import app.cache.Cache
import app.graph.AppGraph
import report.Difficulty
import calendar.WeekDay
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.play_billing.zzdn
import com.google.android.gms.measurement.internal.I_2
import compat.PlatformSupport
import descriptors.CallableDeclaration
import descriptors.ParameterizedClassifier
import descriptors.TypeParameter
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Q_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import localization.LocalizedStringsProvider
import resolve.BuiltInsLookup
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

class _AppSupport(@JvmField val variant: Int) : I_2, EventLogger {

    override fun c(): Any? {
        return when (variant) {
            5 -> (F4_2.i.get() as E4_2).e()
            else -> (L4_2.i.get() as K4_2).c().toInt()
        }
    }

    /**
     * The bundle is dropped. The only effect is a debug-level (3) log line, written when that tag
     * is loggable.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object {

        /**
         * Both branches differ only in where the sibling type parameters come from. Only the first
         * upper bound is substituted, and first() throws on an empty list.
         */
        @JvmStatic
        fun createStarProjection(typeParameter: TypeParameter): KotlinType {
            val containing = typeParameter.containingDeclaration
            if (containing is ParameterizedClassifier) {
                val collectionSizeOrDefault = containing.typeConstructor.parameters.map { it.typeConstructor }
                val upperBounds = typeParameter.upperBounds
                val defaultBounds = BuiltInsLookup.getBuiltIns(typeParameter)
                val starProjectionType = TypeSubstitutor.create(Q_2(collectionSizeOrDefault))
                    .substitute(upperBounds.first(), Variance.OUT_VARIANCE)
                // A null substitution falls back to the built-ins default bound.
                return starProjectionType ?: defaultBounds.defaultBound
            } else if (containing is CallableDeclaration) {
                val collectionSizeOrDefault = containing.typeParameters.map { it.typeConstructor }
                val upperBounds = typeParameter.upperBounds
                val defaultBounds = BuiltInsLookup.getBuiltIns(typeParameter)
                val starProjectionType = TypeSubstitutor.create(Q_2(collectionSizeOrDefault))
                    .substitute(upperBounds.first(), Variance.OUT_VARIANCE)
                return starProjectionType ?: defaultBounds.defaultBound
            } else {
                throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
            }
        }

        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            // Signed bytes 0..127 are exactly the single-byte ASCII range.
            return b >= 0
        }

        // Anything above 0xBF (signed -65) cannot be a UTF-8 continuation byte.
        @JvmStatic
        fun isContinuationMalformed(b: Byte): Boolean {
            return b > -65
        }

        @JvmStatic
        @Throws(zzdn::class)
        fun decodeUtf8TwoBytes(byte1: Byte, byte2: Byte, cArr: CharArray, i: Int) {
            // Lead bytes below 0xC2 would give overlong forms. For example, 0xC3 0xA9 gives (3 shl
            // 6) or 0x29 = 0xE9, 'é'.
            if (byte1 < -62 || isContinuationMalformed(byte2)) {
                throw zzdn.a()
            }
            cArr[i] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
        }

        @JvmStatic
        @Throws(zzdn::class)
        fun decodeUtf8ThreeBytes(b: Byte, b2: Byte, b3: Byte, cArr: CharArray, i: Int) {
            if (!isContinuationMalformed(b2)) {
                // Rejects overlong forms after 0xE0 and surrogates after 0xED.
                if (b.toInt() == -32 && b2 < -96) {
                    throw zzdn.a()
                }
                if (b.toInt() == -19 && b2 >= -96) {
                    throw zzdn.a()
                }
                if (!isContinuationMalformed(b3)) {
                    cArr[i] = (((b.toInt() and 0xf) shl 12) or ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)).toChar()
                    return
                }
            }
            // This is reached when either continuation byte is malformed.
            throw zzdn.a()
        }

        // Decodes a four-byte sequence into a surrogate pair.
        @JvmStatic
        @Throws(zzdn::class)
        fun decodeUtf8FourBytes(b: Byte, b2: Byte, b3: Byte, b4: Byte, cArr: CharArray, i: Int) {
            if (isContinuationMalformed(b2)
                || ((b2 + 112 + (b.toInt() shl 28)) shr 30) != 0
                || isContinuationMalformed(b3)
                || isContinuationMalformed(b4)) {
                throw zzdn.a()
            }
            val codePoint = ((b.toInt() and 7) shl 18) or ((b2.toInt() and 0x3f) shl 12) or ((b3.toInt() and 0x3f) shl 6) or (b4.toInt() and 0x3f)
            // This is the UTF-16 split: 55232 is 0xD800 minus (0x10000 shr 10). For example,
            // U+1F600 gives 0xD83D and 0xDE00.
            cArr[i] = ((codePoint ushr 10) + 55232).toChar()
            cArr[i + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        @JvmStatic
        fun addSuppressedSafely(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects self-suppression, so the same instance is skipped.
            if (throwable !== exception) {
                PlatformSupport.implementations.addSuppressed(throwable, exception)
            }
        }
    }
}
