/*
 * Groups static helpers around one instance method: c() returns a value from F4_2.i chosen by
 * variant. buildSchedule turns day preferences and the first cached plan into two
 * TortaLinCondition flags. logFeatureAnalysis maps stack-trace class names to feature keys, then
 * stores and reports them. debugLogging gates logFeatureAnalysis, and the prefix map in j_2.b is
 * filled when found empty and reused afterwards.
 */
package app.plan

import Q3.q_2
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.session.AppSupport
import localization.LocalizedStringsProvider
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLinCondition
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import f4.j_2
import h4.b_2
import kotlin.math.abs
import o.h0_2
import org.json.JSONArray

class PlanScheduleMeasurer(
    // Chooses which measurement value c() returns
    @JvmField val variant: Int
) : I_2 {

    /**
     * Variant 3 returns t() as is; any other variant returns W() converted to Int.
     */
    override fun c(): Any? = when (variant) {
        3 -> (F4_2.i.get() as E4_2).t()
        else -> (F4_2.i.get() as E4_2).W().toInt()
    }

    companion object {

        @JvmField
        var debugLogging = false

        @JvmStatic
        fun buildSchedule(tortaLin: List<DayPreference>): ArrayList<TortaLinCondition> {
            // The unchecked cast is not verified at runtime; only Plan values are kept, and the
            // first is the selected plan, or NullValueException is thrown.
            @Suppress("UNCHECKED_CAST")
            val planCache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>
            val selectedPlan = planCache.values()
                .filterIsInstance<Plan>().firstOrNull()
                ?: throw NullValueException(Plan::class, "No selected plan")
            val plansText = LocalizedStringsProvider.get().tortaLin
            val preferencesCondition = arrayListOf<TortaLinCondition>()
            // Optimal means at least 60 minutes and conventional at least 30, so every optimal day
            // is also conventional.
            val optimalSlotDays =
                tortaLin.filter { it.selectedTimeSlot.minutes >= 60 }
            val conventionalSlotDays =
                tortaLin.filter { it.selectedTimeSlot.minutes >= 30 }
            // Days left once the first two optimal days are taken out
            var skippedOptimalDays = 0
            // Removes, in list order, at most the first two 60-minute days: minutes [90, 30, 60,
            // 60] leave [30, 60].
            val remainingSlotDays = conventionalSlotDays.filterNot {
                val skip = skippedOptimalDays < 2 && it.selectedTimeSlot.minutes >= 60
                if (skip) skippedOptimalDays++
                skip
            }

            // Needs two optimal days plus one more day of 30 minutes or more: [60, 90, 30] gives
            // true, [60, 60] gives false since nothing remains.
            val hasOptimalSlots = optimalSlotDays.size >= 2 && remainingSlotDays.size >= 1
            preferencesCondition.add(
                TortaLinCondition(
                    title = plansText.optimalWeek,
                    active = hasOptimalSlots
                )
            )
            // Seeks two optimal days whose weekday indexes differ by 2 to 5, plus a conventional
            // day on a third weekday within that range of either. Optimal indexes 0 and 3 with a
            // conventional day at 5 match. A day paired with itself never matches, its difference
            // being 0.
            val hasOptimalDays = optimalSlotDays.any { first ->
                optimalSlotDays.any { second ->
                    isWithinRange(second, first) &&
                            conventionalSlotDays
                                .filter { it.weekDay != first.weekDay && it.weekDay != second.weekDay }
                                .any { isWithinRange(it, first) || isWithinRange(it, second) }
                }
            }
            // The when has no else branch, so it compiles only while Injury and Prevention cover
            // every Plan. The condition is active when the day pattern fits or the optimal-week
            // condition fails.
            preferencesCondition.add(
                TortaLinCondition(
                    title = when (selectedPlan) {
                        is Injury -> plansText.injuryRecoveryPlan
                        is Prevention -> plansText.injuryPreventionPlan
                    },
                    active = hasOptimalDays || !hasOptimalSlots
                )
            )
            return preferencesCondition
        }

        // Records which SDK features show up in the stack trace of the given error
        @JvmStatic
        fun logFeatureAnalysis(e: Throwable?) {
            // Nothing happens without debugLogging and an error; features is a set, so a feature
            // seen in several frames is reported once.
            if (debugLogging && e != null) {
                val features = HashSet<String>()
                for (element in e.stackTrace) {
                    val className = element.className
                    // The map is filled under the j_2 lock only when empty, so its entries are
                    // added once and reused by later frames and calls.
                    val prefixes = synchronized(j_2) {
                        val map = j_2.b
                        if (map.isEmpty()) {
                            map.put(j_2.b_2.AAM, arrayOf("com.facebook.appevents.aam."))
                            map.put(j_2.b_2.CodelessEvents, arrayOf("com.facebook.appevents.codeless."))
                            map.put(j_2.b_2.CloudBridge, arrayOf("com.facebook.appevents.cloudbridge."))
                            map.put(j_2.b_2.ErrorReport, arrayOf("com.facebook.internal.instrument.errorreport."))
                            map.put(j_2.b_2.AnrReport, arrayOf("com.facebook.internal.instrument.anrreport."))
                            map.put(j_2.b_2.PrivacyProtection, arrayOf("com.facebook.appevents.ml."))
                            map.put(j_2.b_2.SuggestedEvents, arrayOf("com.facebook.appevents.suggestedevents."))
                            map.put(
                                j_2.b_2.RestrictiveDataFiltering,
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            )
                            map.put(
                                j_2.b_2.IntelligentIntegrity,
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            )
                            map.put(
                                j_2.b_2.ProtectedMode,
                                arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                            )
                            map.put(
                                j_2.b_2.MACARuleMatching,
                                arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                            )
                            map.put(
                                j_2.b_2.BlocklistEvents,
                                arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                            )
                            map.put(
                                j_2.b_2.FilterRedactedEvents,
                                arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                            )
                            map.put(
                                j_2.b_2.FilterSensitiveParams,
                                arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                            )
                            map.put(j_2.b_2.EventDeactivation, arrayOf("com.facebook.appevents.eventdeactivation."))
                            map.put(
                                j_2.b_2.OnDeviceEventProcessing,
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            )
                            map.put(j_2.b_2.IapLogging, arrayOf("com.facebook.appevents.iap."))
                            map.put(j_2.b_2.Monitoring, arrayOf("com.facebook.internal.logging.monitor"))
                        }
                        map
                    }
                    // Takes the key of the first prefix matching the frame's class name; the
                    // labelled break leaves both loops at that match.
                    var feature = j_2.b_2.Unknown
                    search@ for ((key, prefixList) in prefixes) {
                        for (prefix in prefixList) {
                            if (className.startsWith(prefix)) {
                                feature = key
                                break@search
                            }
                        }
                    }
                    // Unmatched frames are skipped. A match stores a string in a private
                    // shared-preferences file, under a key ending in the feature name, and apply()
                    // writes without blocking.
                    if (feature != j_2.b_2.Unknown) {
                        q_2.a().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                            .putString("FBSDKFeature$feature", "17.0.0").apply()
                        features.add(feature.toString())
                    }
                }
                if (Q3.I_2.c() && features.isNotEmpty()) {
                    val array = JSONArray(features)
                    val report = b_2()
                    report.b = b_2.b_3.Analysis
                    // Seconds since the epoch set both g and the name: 12345 gives
                    // analysis_log_12345.json.
                    val timestamp = System.currentTimeMillis() / 1000
                    report.g = timestamp
                    report.c = array
                    report.a = StringBuffer("analysis_log_").append(timestamp.toString()).append(".json").toString()
                    report.b()
                }
            }
        }

        /**
         * Builds the Firebase console address of the project's Performance page, with the package
         * name prefixed by android:.
         */
        @JvmStatic
        fun firebasePerformanceConsoleUrl(projectId: String, packageName: String): String =
            "https://console.firebase.google.com/project/$projectId/performance/app/android:$packageName"

        /**
         * Inclusive range on the absolute index difference: indexes 1 and 6 differ by 5 and match;
         * adjacent days differ by 1 and do not.
         */
        @JvmStatic
        fun isWithinRange(dayA: DayPreference, dayB: DayPreference): Boolean =
            (abs(dayA.weekDay.dayIndex - dayB.weekDay.dayIndex) in 2..5)

        // Uses the hint of the nearest parent that provides one
        @JvmStatic
        fun fillHintFromParent(connection: InputConnection?, info: EditorInfo, view: View) {
            // Acts only with a non-null connection and no hint already set, so an existing hint is
            // never overwritten.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The walk stops at the first non-View parent; the first h0_2 found supplies a(),
                // even if null, and ends the search.
                while (parent is View) {
                    if (parent is h0_2) {
                        info.hintText = parent.a()
                        return
                    }
                    parent = parent.parent
                }
            }
        }
    }
}
