package app.debug.options

import app.graph.AppGraph
import app.session.AppSupport
import app.trial.Trial
import app.trial.TrialProvider
import cache.CacheRegistry
import exakt.common.DateProvider
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.date.LocalDate
import logging.CompositeLogger
import subscription.Subscription2

/** The parts of the graph that the debug options hand to their references. */
internal class DebugFeatures(private val graph: AppGraph) {
    val reviews get() = graph.preferences
    val authProvider get() = graph.trialProvider
    val reviewProvider get() = graph.dateProvider
}

internal class Features(graph: AppGraph) {
    val debug = DebugFeatures(graph)
}

internal val AppGraph.features: Features get() = Features(this)

/** The graph's parts under the names the debug options call them. */
internal fun AppGraph.getApplicationComponent(): CompositeLogger = logger
internal val AppGraph.localDateProvider: DateProvider get() = dateProvider
internal fun AppGraph.getRetrofit(): CacheRegistry = cacheRegistry
internal fun AppGraph.getIntegrity(): SubscriptionProvider = subscriptionProvider
internal fun AppGraph.getNotifications(): TrialProvider = trialProvider

/** The date the app takes for today; null: the system's date. */
internal var DateProvider.todayOverride: LocalDate?
    get() = cachedDate
    set(value) { cachedDate = value }

internal val CacheRegistry.loaded get() = caches

/** The subscription the provider holds, null when there is none. */
internal fun SubscriptionProvider.subscription(): Subscription2? = clearCache()

internal suspend fun TrialProvider.trial(): Trial? = getTrial()
internal suspend fun TrialProvider.initTrial(logger: CompositeLogger) = initDebugTrial(logger)

/** Deletes everything the app stored: the reports, the plan, the schedule and the settings. */
internal class AllReportsReference(private val resourceResolver: Any) {
    suspend operator fun invoke() = SuspendDelegate()
}

/** The content environment that remote config names. */
internal class ContentfulEnvironmentReference(private val resourceResolver: Any) {
    operator fun invoke(): String = AppSupport.graph.remoteConfig.getString("contentful_environment")
}
