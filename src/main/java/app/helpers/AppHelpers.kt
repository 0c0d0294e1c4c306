/*
 * Collects unrelated helpers. The class answers c() according to kind and ignores finished tasks,
 * while the companion holds functions that keep no state of their own: a Compose minimum width, a
 * walk through type parameters and inline classes, emptying a directory tree, body-part and area
 * string lookups, a suspending maintenance-mode lookup, HTTP method classification, serialization
 * missing-field errors and a named-method dispatch. The string lookups also read
 * StringsProvider.current(). getMaintenanceMode is written as a suspend state machine, so fetch
 * must resume it through the same state object it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import appconfig.AppPlatform
import prevention.BodyArea
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.k2_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.shared.domain.MaintenanceModeNotRecognised
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import filesystem.FileSystem
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.enums.EnumEntriesList
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import locals.CompositionLocals
import localization.StringsProvider
import logging.Logger
import maintenance.MaintenanceMode
import maintenance.MaintenanceModeContinuation
import paths.Path
import tasks.Task
import tasks.TaskContinuation
import textjoin.TextJoin
import textutils.StringConcat
import theme.Dimensions
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker
import typesystem.ClassicTypeSystem
import typesystem.TypeSystemContext
import unit.Density

/**
 * kind selects the branch of c(): only 6 takes the first branch and converts its result with
 * toInt(), and every other value returns s() unchanged.
 */
class AppHelpers(val kind: Int) : I_2, TaskContinuation {

    override fun c(): Any {
        when (kind) {
            6 -> return (F4_2.i.get() as E4_2).T().toInt()
            else -> return (F4_2.i.get() as E4_2).s()
        }
    }

    /**
     * Ignores the task and always returns null.
     */
    override fun then(task: Task): Any? = null

    companion object {

        /**
         * Returns the larger of minimum and an inset from the window insets holder, converted to
         * Dp with the local density, plus padding. Bit 0 of defaults means padding was not
         * supplied, so 16 times Dimensions.scale(composer) replaces it. Example: with bit 0 set
         * and a scale of 1, an inset of 24 Dp gives 24 + 16 = 40, and a minimum of 48 makes the
         * result 48.
         */
        fun computeMinWidth(
            padding: Float,
            minimum: Float,
            composer: Composer,
            defaults: Int
        ): Float {
            var resolvedPadding = padding
            composer.e(-995746637)
            if ((defaults and 1) != 0) {
                composer.e(456892736)
                resolvedPadding = 16 * Dimensions.scale(composer)
                composer.E()
            }
            // Density comes from the composition local, so the result follows the current screen
            // density.
            val density = composer.I(CompositionLocals.localDensity) as Density
            composer.e(1596175702)
            val insetsHolder = WindowInsetsHolder.Companion.c(composer)
            composer.E()
            val max = Math.max(density.toDp(insetsHolder.e.e().d) + resolvedPadding, minimum)
            composer.E()
            return max
        }

        /**
         * Follows type-parameter upper bounds and inline-class underlying types until it reaches a
         * type that is neither, then returns that type with its nullability adjusted. Null means a
         * cycle was found, an inline class had no underlying type, or a recursive step returned
         * null. someSet records every type constructor visited and is passed down the recursion,
         * so a constructor already in it at entry also yields null.
         */
        fun findSuperclassType(
            type: TypeMarker,
            someSet: HashSet<Any?>
        ): TypeMarker? {
            val constructor = ClassicTypeSystem.INSTANCE.typeConstructor(type)
            // add returns false for a constructor seen before, which ends the walk on a cycle such
            // as T : U with U : T.
            if (!someSet.add(constructor)) {
                return null
            }
            val typeParameter = TypeSystemContext.DefaultImpls.typeParameterOf(constructor)
            var gType: TypeMarker
            if (typeParameter != null) {
                val upperBound = TypeSystemContext.DefaultImpls.upperBound(typeParameter)
                gType = findSuperclassType(upperBound, someSet) ?: return null
                // flag is true when the bound is itself an inline class or a primitive simple
                // type.
                val flag = TypeSystemContext.DefaultImpls.isInlineClass(ClassicTypeSystem.INSTANCE.typeConstructor(upperBound)) ||
                    (upperBound is SimpleTypeMarker) &&
                    TypeSystemContext.DefaultImpls.isPrimitive(upperBound as SimpleTypeMarker)
                // Example: for a nullable T bounded by a primitive P, the walk ends at P, flag is
                // true, and the result is P made nullable.
                if (gType is SimpleTypeMarker &&
                    TypeSystemContext.DefaultImpls.isPrimitive(gType as SimpleTypeMarker) &&
                    TypeSystemContext.DefaultImpls.isNullable(type) &&
                    flag
                ) {
                    return ClassicTypeSystem.INSTANCE.makeNullable(upperBound)
                }
                // Otherwise a type marked nullable passes that nullability on to a non-nullable
                // result.
                if (!TypeSystemContext.DefaultImpls.isNullable(gType) && ClassicTypeSystem.INSTANCE.isMarkedNullable(type)) {
                    return ClassicTypeSystem.INSTANCE.makeNullable(gType)
                }
            } else {
                // A type that is neither a type parameter nor an inline class ends the walk and is
                // returned unchanged.
                if (!TypeSystemContext.DefaultImpls.isInlineClass(constructor)) {
                    return type
                }
                // The walk continues into the inline class's underlying type, and a missing
                // underlying type gives no result.
                val someX = TypeSystemContext.DefaultImpls.underlyingType(type) ?: return null
                gType = findSuperclassType(someX, someSet) ?: return null
                // A nullable inline class gets a nullable result only when the resolved type is
                // neither nullable nor primitive. In those other cases the inline class itself is
                // returned.
                if (TypeSystemContext.DefaultImpls.isNullable(type)) {
                    if (!TypeSystemContext.DefaultImpls.isNullable(gType) && !(gType is SimpleTypeMarker && TypeSystemContext.DefaultImpls.isPrimitive(gType as SimpleTypeMarker))) {
                        return ClassicTypeSystem.INSTANCE.makeNullable(gType)
                    }
                    return type
                }
            }
            return gType
        }

        /**
         * Empties directory depth first: each subdirectory is emptied by recursion before it is
         * deleted, and directory itself is left in place. A directory that cannot be found counts
         * as already empty. Failures do not stop the loop. The first IOException is kept and
         * thrown after every child has been tried, and later ones are dropped.
         */
        fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
            val list: List<Path>
            try {
                list = fileSystem.list(directory)
            } catch (notFound: FileNotFoundException) {
                return
            }
            var ioException: IOException? = null
            for (child in list) {
                try {
                    // If metadata or the recursive call throws, delete is skipped for that child,
                    // so a directory that could not be emptied stays.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (error: IOException) {
                    if (ioException == null) {
                        ioException = error
                    }
                }
            }
            if (ioException != null) {
                throw ioException
            }
        }

        fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntriesList<T> {
            return EnumEntriesList(entries)
        }

        /**
         * Ordinals 0 through 8 map to strings from the current StringsProvider, and any other
         * ordinal throws NoWhenBranchMatchedException. Because the switch is on ordinal,
         * reordering BodyPart changes the names returned.
         */
        fun getBodyPartName(part: BodyPart): String {
            val strings = StringsProvider.current()
            val bodyPartStrings = strings.bodyPartStrings
            return when (part.ordinal) {
                0 -> bodyPartStrings.firstBodyPart
                1 -> bodyPartStrings.secondBodyPart
                2 -> bodyPartStrings.thirdBodyPart
                3 -> bodyPartStrings.fourthBodyPart
                4 -> bodyPartStrings.fifthBodyPart
                5 -> bodyPartStrings.sixthBodyPart
                6 -> bodyPartStrings.seventhBodyPart
                7 -> bodyPartStrings.eighthBodyPart
                8 -> bodyPartStrings.ninthBodyPart
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Ordinals 0 through 4 map to strings: 1 and 2 use the area strings, while 0, 3 and 4
         * reuse the eighth, seventh and ninth body-part strings. Any other ordinal throws
         * NoWhenBranchMatchedException, and the mapping follows BodyArea's declaration order.
         */
        fun getBodyPartLabel(area: BodyArea): String {
            val strings = StringsProvider.current()
            val bodyPartStrings = strings.bodyPartStrings
            return when (area.ordinal) {
                0 -> bodyPartStrings.eighthBodyPart
                1 -> bodyPartStrings.secondArea
                2 -> bodyPartStrings.thirdArea
                3 -> bodyPartStrings.seventhBodyPart
                4 -> bodyPartStrings.ninthBodyPart
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Looks up the maintenance flag for the platform through fetch, passing the platform's key
         * and the state object as continuation. fetch either returns the value directly or
         * suspends and later resumes the state, which re-enters here at label 1. Only the exact
         * strings "on" and "off" are recognised. Anything else, such as "ON", is logged as a
         * warning and yields OFF.
         */
        fun getMaintenanceMode(
            fetch: Function2<Any?, Any?, Any?>,
            platform: AppPlatform,
            logger: Logger,
            continuation: Continuation<*>
        ): Enum<*> {
            var currentLogger = logger
            val state: MaintenanceModeContinuation
            // The sign bit in label marks a resume of this state object, and clearing it restores
            // the real label. Any other continuation means a fresh call, which gets a new state
            // wrapping it.
            if (continuation is MaintenanceModeContinuation &&
                (continuation.label and Int.MIN_VALUE) != 0
            ) {
                continuation.label -= Int.MIN_VALUE
                state = continuation
            } else {
                state = MaintenanceModeContinuation(continuation)
            }
            var result: Any? = state.result
            val coroutineSuspended: Any = COROUTINE_SUSPENDED
            when (state.label) {
                0 -> {
                    // Rethrows if the incoming result carries a failure.
                    Result<Any?>(result).throwOnFailure()
                    // Platform ordinals 0, 1 and 2 choose the remote key, and any other ordinal
                    // throws NoWhenBranchMatchedException.
                    val str = when (platform.ordinal) {
                        0 -> "maintenance_mode_android"
                        1 -> "maintenance_mode_ios"
                        2 -> "maintenance_mode_other"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The logger is saved in the state because locals do not survive a suspension.
                    // label is set to 1 before the call so that a resume takes the second branch.
                    state.logger = currentLogger
                    state.label = 1
                    result = fetch.invoke(str, state)
                    if (result == coroutineSuspended) {
                        return coroutineSuspended as Enum<*>
                    }
                }
                1 -> {
                    // On resume, restores the logger saved before suspending and rethrows any
                    // failure delivered by fetch.
                    currentLogger = state.logger
                    Result<Any?>(result).throwOnFailure()
                }
                else -> {
                    // Any label other than 0 or 1 means the state was resumed without having been
                    // started.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The fetched value must be a String, and any other type fails this cast with
            // ClassCastException.
            val value = result as String
            if (value == "on") {
                return MaintenanceMode.ON
            }
            if (value == "off") {
                return MaintenanceMode.OFF
            }
            // The unrecognised value appears both in the message and in the attached
            // MaintenanceModeNotRecognised.
            currentLogger.logWarning(
                "getMaintenanceMode",
                StringConcat.join("The received maintenance from remote config mode was not recognised: ", value),
                MaintenanceModeNotRecognised(value)
            )
            return MaintenanceMode.OFF
        }

        /**
         * Every method other than exactly "GET" or "HEAD" counts as a write. The comparison is
         * case-sensitive, so both "get" and "POST" return true.
         */
        fun isWriteMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * Collects the name of every required serial element not seen, then always throws
         * MissingFieldException, even when nothing is missing. Both arrays hold 32 elements per
         * Int: bit b of entry i stands for element 32 * i + b, and seen needs at least as many
         * entries as required. Example: required[1] = 0b101 and seen[1] = 0b001 leave 0b100, so
         * element 34 is reported.
         */
        fun throwMissingFields(
            seen: IntArray,
            required: IntArray,
            descriptor: SerialDescriptor
        ) {
            var base = 0
            val arrayList = ArrayList<String>()
            for (index in required.indices) {
                // A bit set in required but clear in seen marks a missing element.
                var missing = required[index] and (seen[index].inv())
                if (missing != 0) {
                    var bit = 0
                    while (bit < 32) {
                        if ((missing and 1) != 0) {
                            arrayList.add(descriptor.getElementName(base + bit))
                        }
                        missing = missing ushr 1
                        bit++
                    }
                }
                base += 32
            }
            throw MissingFieldException(descriptor.serialName, arrayList)
        }

        /**
         * Single-Int form for up to 32 elements, where bit b stands for element b. Example:
         * required 0b0110 and seen 0b0010 leave bit 2, so only element 2's name goes into the
         * exception, which is always thrown.
         */
        fun throwMissingField(
            seen: Int,
            required: Int,
            descriptor: SerialDescriptor
        ) {
            val arrayList = ArrayList<String>()
            var missing = required and seen.inv()
            for (bit in 0 until 32) {
                if ((missing and 1) != 0) {
                    arrayList.add(descriptor.getElementName(bit))
                }
                missing = missing ushr 1
            }
            throw MissingFieldException(descriptor.serialName, arrayList)
        }

        /**
         * Dispatches the name taken from call.e on receiver with frame and the argument list. When
         * receiver.m(name) holds, the value from receiver.k(name) is invoked if it is an m_2, and
         * otherwise the call fails. When it does not hold, only "hasOwnProperty" is handled. Every
         * failing case throws IllegalArgumentException with a message containing the name.
         */
        fun invokeObjectMethod(
            receiver: com.google.android.gms.internal.measurement.l_2,
            call: s_2,
            frame: k2_2,
            arrayList: ArrayList<q_2>
        ): q_2 {
            val str = call.e
            if (receiver.m(str)) {
                val property = receiver.k(str)
                if (property is com.google.android.gms.internal.measurement.m_2) {
                    return property.a(frame, arrayList)
                }
                throw IllegalArgumentException(TextJoin.append(str, " is not a function"))
            }
            // O1_2.g runs with the name, 1 and the arguments before the first argument is read.
            // The answer is q_2.l when receiver.m holds for that argument's evaluated string, and
            // q_2.m otherwise.
            if (str == "hasOwnProperty") {
                O1_2.g("hasOwnProperty", 1, arrayList)
                return if (receiver.m(frame.b.a(frame, arrayList[0]).f())) {
                    q_2.l
                } else {
                    q_2.m
                }
            }
            throw IllegalArgumentException(StringConcat.join("Object has no function ", str))
        }
    }
}
