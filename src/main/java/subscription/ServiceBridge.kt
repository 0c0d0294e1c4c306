// Stdlib-internal coroutine and file path types are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package subscription

import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.W4_2
import com.google.android.gms.internal.measurement.X4_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.shared.domain.plan.Prevention
import intrinsics.ProbeCoroutine
import intrinsics.ProbeCoroutineWithContext
import intrinsics.SuspendLambda
import intrinsics.SuspendLambdaWithContext
import matrix.ByteGrid
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.io.FilePathComponents

/**
 * Behaviour of c() is picked by kind; the companion's static helpers never read kind.
 */
public class ServiceBridge(@JvmField public val kind: Int) : I_2 {
    override fun c(): Any {
        // Kinds 6 and 7 each return d() from a different holder; any other value, negatives
        // included, returns j() converted to Int.
        return when (kind) {
            6 -> (X4_2.i.get() as W4_2).d()
            7 -> (F4_2.i.get() as E4_2).d()
            else -> (F4_2.i.get() as E4_2).j().toInt()
        }
    }

    public companion object {
        // Penalty for runs of five or more equal cells, along rows when flip is set, else along columns.
        @JvmStatic
        public fun ByteGrid.countRunPenalty(flip: Boolean): Int {
            var score = 0
            // With flip each outer index is a row scanned across width cells, otherwise a column
            // scanned down height cells.
            val runLimit = if (flip) width else height
            val outerLimit = if (flip) height else width
            for (outer in 0 until outerLimit) {
                // Starting at -1 does no harm when the first cell is -1: runLen goes from 0 to 1,
                // just as a reset would set it.
                var current: Byte = -1
                var runLen = 0
                for (inner in 0 until runLimit) {
                    val bit = if (flip) cells[outer][inner] else cells[inner][outer]
                    if (bit == current) {
                        runLen++
                    } else {
                        // A run is scored only when it ends, adding its length minus 2: a run of 5
                        // adds 3, a run of 7 adds 5.
                        if (runLen >= 5) score += runLen - 2
                        current = bit
                        runLen = 1
                    }
                }
                // The last run of a line never meets a change, so it is scored here.
                if (runLen >= 5) score += runLen - 2
            }
            return score
        }

        /**
         * A ContinuationImpl is swapped for its intercepted form; any other Continuation comes
         * back unchanged.
         */
        @JvmStatic
        public fun intercept(continuation: Continuation<*>): Continuation<*> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        @JvmStatic
        public fun startCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<*>
        ): Any? {
            val wrapped = wrapCompletion(completion)
            // A suspend lambda with a receiver is a Function2 of receiver and Continuation at
            // runtime; its result, possibly COROUTINE_SUSPENDED, is returned as is.
            @Suppress("UNCHECKED_CAST")
            return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
        }

        @JvmStatic
        public fun createCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> =
            if (block is BaseContinuationImpl) {
                // A compiled suspend lambda builds a fresh, unstarted instance; unlike
                // startCoroutine, completion is not passed through wrapCompletion.
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext)
                    SuspendLambda(block, receiver, completion)
                else
                    SuspendLambdaWithContext(completion, context, block, receiver)
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal fun wrapCompletion(continuation: Continuation<*>): BaseContinuationImpl {
            val context = continuation.context
            // Identity, not equality, picks the variant: only the EmptyCoroutineContext singleton
            // takes the context-free branch.
            return if (context === EmptyCoroutineContext)
                ProbeCoroutine(continuation as Continuation<Any?>)
            else
                ProbeCoroutineWithContext(continuation as Continuation<Any?>, context)
        }

        // Murmur3-style 32-bit mix of a single key.
        @JvmStatic
        public fun mixHash(k1Raw: Int): Int {
            // Multiply, rotate left 15, multiply; Int products wrap on overflow and no seed or
            // finalization is applied.
            val k1 = (k1Raw * -0x3361d2af).rotateLeft(15) * 0x1b873593
            return k1
        }

        // Packs two ints into one long, the first in the high word.
        @JvmStatic
        public fun pack(high: Int, low: Int): Long {
            // The mask stops sign extension: pack(1, -1) gives 0x1FFFFFFFF, while an unmasked -1
            // would set all 64 bits.
            return (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
        }

        @JvmStatic
        public suspend fun evaluateEntitlement(context: GetFeatureAvailabilityContext): LevelState {
            val plan = context.selectedPlan()
            val isPreventionV1 = plan is Prevention.V1

            val subscription = context.subscriptionProvider.clearCache()
            var hasSubscription = subscription != null && AvailabilityHelper.isAvailableToday(subscription)

            val planId = plan.id
            // Every input is fetched before deciding, so planAvailability and getTrial run even
            // when a Prevention.V1 plan settles the result.
            val pa = context.planAvailability(planId)
            val isNeedsUpgrade = pa == PlanAvailability.UpgradeRequired
            var trial = context.getTrial()
            val hasActiveTrial = trial?.active == true
            // Order matters: Prevention.V1 always gets All, then UpgradeRequired gives None even
            // to a subscriber or active trial; a null trial counts as inactive.
            return when {
                isPreventionV1 -> LevelState.All
                isNeedsUpgrade -> LevelState.None
                hasSubscription -> LevelState.All
                hasActiveTrial -> LevelState.All
                else -> LevelState.None
            }
        }

        @JvmStatic
        public fun String.toLowerAscii(): String {
            // With no A–Z character the same instance is returned uncopied; earlier characters are
            // skipped by the loop.
            val startIndex = indexOfFirst { it in 'A'..'Z' }
            if (startIndex == -1) return this
            val chars = toCharArray()
            for (i in startIndex until length) {
                val c = chars[i]
                // Flipping bit 0x20 maps 'A' (65) to 'a' (97); letters outside ASCII A–Z stay as
                // they are.
                if (c in 'A'..'Z') chars[i] = (c.code xor 0x20).toChar()
            }
            return String(chars)
        }

        /**
         * Returns the root prefix length, 0 for a relative path such as "dir/file" and 1 for
         * "/usr" when the separator is '/'.
         */
        @JvmStatic
        public fun rootLength(path: String): Int {
            val i = path.indexOf(File.separatorChar, 0)
            var prefix = 0
            if (i == 0) {
                prefix = 1
                // UNIX root or UNC path
                if (path.length > 1 && path[1] == File.separatorChar) {
                    // For "//server/share/dir", p is 8 and q is 14, giving root "//server/share/"
                    // of length 15; without a slash after share the whole path is root, and
                    // "//server" alone keeps 1.
                    val p = path.indexOf(File.separatorChar, 2)
                    if (p >= 0) {
                        val q = path.indexOf(File.separatorChar, p + 1)
                        prefix = if (q >= 0) q + 1 else path.length
                    }
                }
            } else if (i > 0) {
                // Drive root such as "C:\"
                if (path[i - 1] == ':') prefix = i + 1
            } else if (i == -1 && path.endsWith(':')) {
                // A bare drive such as "C:" with no separator is all root, length 2.
                prefix = path.length
            }
            return prefix
        }

        @JvmStatic
        internal fun splitPath(file: File): FilePathComponents {
            val path = file.path
            val rootLength = rootLength(path)
            val root = File(path.substring(0, rootLength))
            // "/" yields no components, while doubled or trailing separators yield empty-named
            // ones: "a/" gives "a" and "".
            val components = if (path.substring(rootLength).isEmpty()) {
                listOf()
            } else {
                path.substring(rootLength).split(File.separatorChar).map { File(it) }
            }
            return FilePathComponents(root, components)
        }
    }
}
