/*
 * An instance implements two supertypes: it turns a JSON user response into a profile object and
 * passes it on, logs a reported failure, and returns a value whose source depends on kind. The
 * companion holds stateless helpers that reach shared state only through AppSupport.getGraph(),
 * for the plan cache, the date provider and remote config. Schedule updates run a stage change
 * before regeneration, lookups map enums or integers to fixed resource ids, and the logging
 * helpers share one tag.
 */
package exakt.mobile.schedule

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.session.AppSupport
import app.stage.StartStageAndRegenerateScheduleRegenerate
import app.stage.StartStageAndRegenerateScheduleStageChange
import localization.LocalizedStringsProvider
import assessment.AssessmentAnswerIllustration
import com.facebook.FacebookException
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import f4.E_2
import httpclient.HttpClient
import httpcomponents.DefaultComponent
import httpcomponents.ExtraComponent
import httpcomponents.RegistryBoundComponent
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject
import report.EffortLevel
import report.PlanDisplayMode
import Q3.A_2
import Q3.B_2
import u0.N_2
import xj.B0_2

class AppUtils(val kind: Int) : E_2.a_2, I_2 {

    /**
     * With a null fallback, optString yields null for an absent key, so a null JSON or a missing
     * id logs a warning and returns early; for example {"name":"X"} stops here.
     */
    override fun a(json: JSONObject?) {
        val id = json?.optString("id", null)
        if (json == null || id == null) {
            Log.w("A", "No user ID returned on Me request")
            return
        }

        // Without a fallback, optString returns an empty string for an absent key, so link and the
        // name fields are never null, while an absent profile_picture leaves pictureUri null.
        val link = json.optString("link")
        val pictureUri: Uri? = json.optString("profile_picture", null)?.let { Uri.parse(it) }
        val profile = A_2(
            id,
            json.optString("first_name"),
            json.optString("middle_name"),
            json.optString("last_name"),
            json.optString("name"),
            link?.let { Uri.parse(it) },
            pictureUri,
        )
        B_2.d.a().a(profile, true)
    }

    /**
     * kind chooses the source: 6 reads the first getter and narrows its number to Int, and any
     * other kind reads the second; a wrong runtime type in either get throws ClassCastException.
     */
    override fun c(): Any {
        return when (kind) {
            6 -> (F4_2.i.get() as E4_2).n().toInt()
            else -> (K5_2.i.get() as N5_2).a()
        }
    }

    override fun d(error: FacebookException?) {
        Log.e("A", "Got unexpected exception: $error")
    }

    companion object {
        /**
         * Compares exact runtime classes by identity, so two instances of one class give true
         * while a subclass and its parent give false.
         */
        fun isSameClass(o1: Any, o2: Any): Boolean = o1.javaClass === o2.javaClass

        /**
         * Recursively unwraps B0_2 through a until a vj.b_2 is reached and its b is returned; any
         * other descriptor gives null.
         */
        @OptIn(ExperimentalSerializationApi::class)
        fun SerialDescriptor.getKClass(): KClass<*>? = when (this) {
            is vj.b_2 -> this.b
            is B0_2 -> this.a.getKClass()
            else -> null
        }

        fun createHttpClient(context: Context): HttpClient {
            return HttpClient(context).apply {
                // The registry-bound component receives the same list it joins, and the list ends
                // up in add order: registry-bound, default, extra.
                this.components.add(RegistryBoundComponent(this.components))
                this.components.add(DefaultComponent())
                this.components.add(ExtraComponent())
            }
        }

        fun getPlanSections(): List<PlanSection> {
            val caches = AppSupport.getGraph().cacheRegistry.caches
            // Takes the first Plan in the cache and skips non-Plan values; an empty cache throws
            // NullValueException rather than returning an empty list.
            val plan = (caches[Plan::class] as Cache<Plan>).values().filterIsInstance<Plan>().firstOrNull()
                ?: throw NullValueException(Plan::class, "No selected plan")
            val strings = LocalizedStringsProvider.get().tortaLin
            // This when compiles without else, so these two cases cover every Plan; an Injury
            // gives a header plus a one-item list section, and a Prevention gives only a header.
            return when (plan) {
                is Injury -> listOf(
                    PlanSection(strings.injuryHeader),
                    PlanSection(strings.injuryListTitle, listOf(strings.injuryListItem)),
                )
                is Prevention -> listOf(PlanSection(strings.preventionHeader))
            }
        }

        @Composable
        fun getLocalizedLabel(effort: Int): String {
            // Read for its side effect; the value is not used.
            N_2.a_6.current
            val context = LocalContext.current
            // Each effort from 0 to 6 maps to one string resource; any other value, such as -1 or
            // 7, returns an empty string.
            return when (effort) {
                0 -> context.resources.getString(2131820825)
                1 -> context.resources.getString(2131820592)
                2 -> context.resources.getString(2131820593)
                3 -> context.resources.getString(2131820637)
                4 -> context.resources.getString(2131820640)
                5 -> context.resources.getString(2131820839)
                6 -> context.resources.getString(2131820838)
                else -> ""
            }
        }

        /**
         * An omitted date is read from the date provider on each call, and the stage change for
         * that date runs before regeneration.
         */
        suspend fun runForDate(
            stage: String,
            date: LocalDate = AppSupport.getGraph().dateProvider.today(),
        ) = runAndThen(
            stage = stage,
            andThen = StartStageAndRegenerateScheduleRegenerate(),
            doThis = StartStageAndRegenerateScheduleStageChange(date),
        )

        suspend fun runAndThen(
            stage: String,
            andThen: suspend () -> Unit,
            doThis: suspend (String) -> Unit,
        ) {
            // andThen starts only after doThis returns, and it is skipped if doThis throws.
            doThis(stage)
            andThen()
        }

        fun getRemoteConfigString(key: String): String = AppSupport.getGraph().remoteConfig.getString(key)

        /**
         * This when is exhaustive over EffortLevel, so a new constant needs its own branch; each
         * branch gives a fixed pair of resource ids.
         */
        fun EffortLevel.toIconPair(): AssessmentAnswerIllustration = when (this) {
            EffortLevel.RECOVERY -> AssessmentAnswerIllustration(2131165549, 2131165546)
            EffortLevel.OPTIMAL -> AssessmentAnswerIllustration(2131165550, 2131165547)
            EffortLevel.MAX -> AssessmentAnswerIllustration(2131165548, 2131165545)
        }

        /**
         * Same pattern for PlanDisplayMode: one fixed id pair per mode and no fallback.
         */
        fun PlanDisplayMode.toOtherIconPair(): AssessmentAnswerIllustration = when (this) {
            PlanDisplayMode.LITTLE -> AssessmentAnswerIllustration(2131165541, 2131165538)
            PlanDisplayMode.MID -> AssessmentAnswerIllustration(2131165542, 2131165539)
            PlanDisplayMode.FULL -> AssessmentAnswerIllustration(2131165540, 2131165537)
        }

        /**
         * logDebug and logInfo print only when isLoggable allows the level, which is INFO by
         * default, so debug lines are usually dropped.
         */
        private const val TAG = "FIAM.Display"

        fun logDebug(message: String) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, message)
            }
        }

        fun logInfo(message: String) {
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message)
            }
        }

        /**
         * Formats through logDebug, so logFloat(1.5f, "w") logs "w: 1.5" and logPoint("tap", 1f,
         * 2f) logs "tap: (1.0, 2.0)".
         */
        fun logFloat(v: Float, tag: String) {
            logDebug("$tag: $v")
        }

        fun logPoint(tag: String, x: Float, y: Float) {
            logDebug("$tag: ($x, $y)")
        }

        /**
         * Unlike the other helpers, this one logs with no isLoggable check.
         */
        fun logError(message: String) {
            Log.e(TAG, message)
        }
    }
}
