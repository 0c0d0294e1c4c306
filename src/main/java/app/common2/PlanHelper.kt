/*
 * Collects shared helpers in a companion object. It reads the cached plan list filtered for the
 * current language, returns fixed subscription plans, and hashes the app's signing certificates.
 * It also escapes bytes as C-style text, binary-searches sorted segment lists, walks the segments
 * that meet a packed range, checks a permission together with its app op, and maps an ordinal to a
 * variance kind. The companion members keep no state between calls apart from the fixed plan
 * array. Each instance acts as a header store and continuation whose headers are always absent and
 * whose writes are ignored, with x choosing which source c() reads.
 */
package app.common2

import app.cache.Cache
import app.session.AppSupport
import app.textfield.CacheLookup
import async.ResultContinuation
import async.Results
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.play_billing.L_2
import com.google.android.gms.measurement.internal.I_2
import compat.AppOpsCalls
import compat.AppOpsCallsQ
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import kotlin.jvm.internal.F_2
import kotlin.reflect.jvm.internal.impl.types.q0_2
import segment.PackedRange
import segment.Segment
import store.HeaderStore
import subscription.PeriodUnit
import subscription.PlanDiscount
import subscription.SubscriptionPeriod
import subscription.SubscriptionPlan
import variance.VarianceKind
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * x is read only by c(): 4 selects one source and every other value selects the other.
 */
class PlanHelper(val x: Int): HeaderStore, I_2, ResultContinuation {

    companion object {
        /**
         * Recomputed on every read, so each caller gets a fresh list: the cache is fetched from
         * the app graph and narrowed to InjuryLite entries, then entries that are deprecated or
         * list the current language code as excluded are dropped.
         */
        val filteredPlans: ArrayList<InjuryLite> get() {
            val lang = AppSupport.getGraph().locale().languageCode()
            val cache = AppSupport.getGraph().cacheRegistry.byType

            // A lookup result that is not a Cache makes this cast throw.
            return (CacheLookup.lookup(
                F_2.a,
                PlanLite::class.java,
                cache,
                "null cannot be cast to non-null type exakt.mobile.shared.data.common.cache.Cache<T of exakt.mobile.shared.domain.content.GetContentKt.contentCache>"
            ) as Cache<*>)
                .all()
                .filterIsInstance<PlanLite>()
                .filterIsInstance<InjuryLite>()
                .filter { plan -> !plan.deprecated }
                .filter { plan -> !plan.excludedLanguages.contains(lang) }
                .toTypedArray()
                .toCollection(ArrayList())
        }

        /**
         * Fixed euro plans for 1, 3 and 6 months, and the figures agree with each other: 30,00 €
         * against 36,00 € is about 17% off, and 30,00 € over 3 months is 10,00 €; 54,00 € against
         * 72,00 € is 25% off, and 54,00 € over 6 months is 9,00 €.
         */
        private val SubscriptionsPlans: Array<SubscriptionPlan> = arrayOf(
            SubscriptionPlan("\$rc_monthly", SubscriptionPeriod(1, PeriodUnit.Month), "12,00 €", "12,00 €"),
            SubscriptionPlan("\$rc_three_month", SubscriptionPeriod(3, PeriodUnit.Month), "36,00 €", "10,00 €",
                discount = PlanDiscount("30,00 €", "17%")),
            SubscriptionPlan("\$rc_six_month", SubscriptionPeriod(6, PeriodUnit.Month), "72,00 €", "9,00 €",
                discount = PlanDiscount("54,00 €", "25%"))
        )
        /**
         * Copies the array into a new list on each call, so callers cannot change the shared
         * array, though the plan objects themselves are shared.
         */
        fun createDefaultPlans(): List<SubscriptionPlan> { return SubscriptionsPlans.toList() }

        /**
         * Hashes each signing certificate separately with SHA-1, Base64-encodes each hash and
         * joins the results with colons, so a single certificate gives no colon; a missing package
         * or unavailable SHA-1 falls back to an empty result.
         */
        fun getAppSignatureHash(context: Context): String {
            try {
                val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_SIGNATURES)
                val sb = StringBuilder()

                val digest = MessageDigest.getInstance("SHA1")

                for (signature in info.signatures) {
                    digest.update(signature.toByteArray())
                    // digest() also resets the digest, so the next signature is hashed without the
                    // bytes of this one.
                    val c = Base64.encodeToString(digest.digest(), Base64.DEFAULT)
                    sb.append(c)
                    sb.append(":")
                }

                // Removes the trailing colon left by the loop; skipped when there were no
                // signatures.
                if (sb.isNotEmpty()) {
                    sb.setLength(sb.length - 1)
                }

                return sb.toString()
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        /**
         * Each value becomes itself if it is printable ASCII, a named backslash escape for control
         * characters, quotes and backslash, or a three-digit octal escape otherwise.
         */
        fun escapeCString(bytes: L_2): String {
            var string = StringBuilder(bytes.m())
            for (i in 0 until bytes.m()) {
                val toSend = bytes.f(i).toInt()
                when (toSend) {
                    '\n'.code -> string = string.append("\\n")
                    '\t'.code -> string = string.append("\\t")
                    '\r'.code -> string = string.append("\\r")
                    '\u000b'.code -> string = string.append("\\v")
                    '\u0007'.code -> string = string.append("\\a")
                    '\b'.code -> string = string.append("\\b")
                    '\u000c'.code -> string = string.append("\\f")
                    '\\'.code -> string = string.append("\\\\")
                    '\''.code -> string = string.append("\\\'")
                    '\"'.code -> string = string.append("\\\"")
                    else -> {
                        // 32..126 is the printable ASCII range, so space and tilde pass through
                        // unchanged.
                        if (toSend in 32..126)
                            string = string.append(toSend.toChar())
                        else {
                            // Three-digit octal escape
                            string = string.append('\\')
                            // Each digit is a bit group plus 48, the code of '0'. For 200: 200
                            // ushr 6 and 3 is 3, 200 ushr 3 and 7 is 1, and 200 and 7 is 0, giving
                            // \310. The top digit keeps two bits, so this form covers values 0 to
                            // 255.
                            string = string.append(((toSend ushr 6 and 3) + 48).toChar())
                            string = string.append(((toSend ushr 3 and 7) + 48).toChar())
                            string = string.append(((toSend and 7) + 48).toChar())
                        }
                    }
                }
            }
            return string.toString()
        }

        /**
         * Needs segments sorted by start and not overlapping, each covering start up to but not
         * including end. Returns the index of the segment holding ts, or minus the insertion point
         * minus one: with [0,10) and [10,20), ts 15 gives 1 and ts 25 gives -3.
         */
        fun findSegmentIndex(ts: Int, segments: ArrayList<Segment>): Int {
            return segments.binarySearch { segment ->
                when {
                    // Positive means this segment lies wholly after ts, so the search moves left;
                    // negative means it ends at or before ts, so the search moves right.
                    segment.start > ts -> 1
                    segment.end <= ts -> -1
                    else -> 0
                }
            }
        }

        /**
         * Same search as findSegmentIndex, but over altStart and altEnd, which must be sorted and
         * non-overlapping in the same way.
         */
        fun findSegmentIndexAlt(ts: Int, segments: ArrayList<Segment>): Int {
            return segments.binarySearch { segment ->
                when {
                    segment.altStart > ts -> 1
                    segment.altEnd <= ts -> -1
                    else -> 0
                }
            }
        }

        /**
         * Same search over float positions; a ts equal to endPosition belongs to the next segment,
         * not this one.
         */
        fun findSegmentIndexFloat(segments: ArrayList<Segment>, ts: Float): Int {
            return segments.binarySearch { segment ->
                when {
                    segment.startPosition > ts -> 1
                    segment.endPosition <= ts -> -1
                    else -> 0
                }
            }
        }

        /**
         * Returns 0 when granted and -1 when the permission itself is denied or no package can be
         * found for the uid. Returns -2 when the permission is held but its app op mode is not 0.
         * A permission with no app op is decided by the permission check alone.
         */
        fun checkAppPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            val packageName = context.packageName
            // -1 is PackageManager.PERMISSION_DENIED; any other result goes on to the app op
            // check.
            if (context.checkPermission(permission, pid, uid) != -1) {
                val opString = AppOpsCalls.permissionToOp(permission)
                if (opString != null) {
                    var mode: Int
                    // Uses this context's package name, else the first package registered for the
                    // uid; a null or empty package list ends the check with -1.
                    val packageForUid = packageName ?: context.packageManager.getPackagesForUid(uid)?.let {
                        if (it.isNotEmpty()) it[0] else return -1
                    } ?: return -1
                    val currentUid = Process.myUid()
                    val currentPackageName = context.packageName

                    // When the package belongs to this process the op is checked directly;
                    // otherwise the mode comes from noteProxyOp for the resolved package.
                    if (currentUid == uid && currentPackageName == packageForUid) {
                        // On API 29 and above the op is checked for the calling uid first, and
                        // only if that is allowed, checked again for this app's uid and op package
                        // name.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val aom = AppOpsCallsQ.appOpsManager(context)
                            mode = AppOpsCallsQ.checkOp(aom, opString, Binder.getCallingUid(), packageForUid)
                            if (mode == 0) { mode = AppOpsCallsQ.checkOp(aom, opString, uid, AppOpsCallsQ.opPackageName(context)) }
                        } else {
                            val aom = AppOpsCalls.systemService(context, AppOpsManager::class.java)
                            mode =  AppOpsCalls.noteProxyOp(aom, opString, packageForUid)
                        }
                    } else {
                        val aom = AppOpsCalls.systemService(context, AppOpsManager::class.java)
                        mode = AppOpsCalls.noteProxyOp(aom, opString, packageForUid)
                    }
                    // 0 is AppOpsManager.MODE_ALLOWED; every other mode maps to -2.
                    return if (mode == 0) 0 else -2
                } else { return 0 }
            } else { return -1 }
        }

        /**
         * ts packs a start and an end that PackedRange unpacks. Calls action for each non-empty
         * segment, beginning with the one holding the start (or the first one after it) and
         * stopping before the first segment that starts at or after the end.
         */
        fun forEachSegmentUntil(segments: ArrayList<Segment>, ts: Long, action: (Segment) -> Unit) {
            var index = PlanHelper.findSegmentIndex(PackedRange.start(ts), segments)
            // Turns a miss into its insertion point, so -3 becomes 2, the first segment that
            // starts after the start.
            if (index < 0) index = -index - 1
            val count = segments.size

            while (index < count) {
                val segment = segments[index]

                if (segment.start >= PackedRange.end(ts)) break
                // Zero-length segments are stepped over without calling action.
                if (segment.start != segment.end) action(segment)

                index++
            }
        }

        /**
         * Relies on the order of the source enum: ordinals 0, 1 and 2 map to INV, IN and OUT, and
         * any other ordinal throws.
         */
        fun convertVariance(variance: q0_2): VarianceKind {
            return when (variance.ordinal) {
                0 -> VarianceKind.INV
                1 -> VarianceKind.IN
                2 -> VarianceKind.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Always null, and setHeaders ignores its argument, so nothing written here can be read back.
     */
    override val headers: Map<*, *>?
        get() = null

    /**
     * When x is 4, reads L() from the value held in F4_2.i; any other x reads d() from e5_2.i.
     * Either cast throws if the held value has another type.
     */
    override fun c(): Any? {
        return when(x) {
            4 -> (F4_2.i.get() as E4_2).L()
            else -> (e5_2.i.get() as h5_2).d()
        }
    }

    override fun setHeaders(m: Map<*, *>) = Unit
    /**
     * Ignores r and always returns a result of true.
     */
    override fun toResult(r: Void?): async.PendingResult { return Results.of(true) }
    override fun clear() = Unit
}
