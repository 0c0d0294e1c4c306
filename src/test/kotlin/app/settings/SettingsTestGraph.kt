/*
 * Builds the graph that the settings tests share. It installs the test graph over in-memory
 * preferences and an AppConfig pinned to the given language and date. It then sets the localized
 * strings and caches the runners-knee plan. It saves today as the current day, configures
 * Purchases and sets the sync callback before returning the graph.
 */
package app.settings

import android.app.Activity
import app.graph.AppGraph
import app.graph.JsonConfigurer
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.net.FirebaseSyncCallback
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
import app.trainingplan.persistCurrentDay
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import config.AppTarget
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric

/**
 * A graph for the settings screens: strings in [language], the runner's-knee plan selected and
 * started today, and the store stand-in (unpaid) behind the subscription provider.
 */
fun installSettingsGraph(language: Language): AppGraph {
    val config = object : AppConfig {
        override val appId = "test"
        override val buildNumber = 1
        override val region = Region.EU
        override val language = language
        override val target = AppTarget.PROD
        // The date is fixed so anything reading getDate sees the same day on every run.
        override fun getDate() = LocalDate(2024, 3, 6)
        override fun isInDebugMode() = false
        override fun enableDebugMode() {}
    }
    val graph = installTestGraph(MemoryPreferences(), appConfig = config)
    graph.localizedStrings = localizedStringsFor(language.name)
    // The plan is always read from the en-US content file, whatever the language argument,
    // relative to the working directory; a missing file throws.
    val plan = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    )
    // Stored in the Plan content cache under plan.id.
    contentCache<Plan>().put(plan, plan.id)
    // persistCurrentDay suspends, hence runBlocking; the plan counts as started on the graph's
    // today.
    runBlocking { graph.dateProvider.today().persistCurrentDay() }
    // Purchases needs a Context, so a Robolectric activity is built (created, not set up) and
    // reused for the sync callback below.
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    Purchases.configure(PurchasesConfiguration.Builder(activity, "key").build())
    graph.firebaseSyncCallback = FirebaseSyncCallback(activity)
    return graph
}
