/*
 * Builds the celebration sheet's text from the graph's localized strings, after requiring that the
 * plan cache holds at least one Plan. With no Plan cached it throws NullValueException instead of
 * returning content, so callers get either full content or an exception.
 */
package home.prompt

import app.cache.Cache
import app.celebration.CelebrationContent
import app.celebration.GetCelebrationContentCoroutine
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Plan

object CelebrationContentFunction : () -> CelebrationContent {
    override fun invoke(): CelebrationContent {
        val date = AppSupport.graph.dateProvider.today()

        val strings = AppSupport.graph.localizedStrings

        GetCelebrationContentCoroutine(
            date = date,
        )

        // The registry is keyed by class and the cast is unchecked, so filterIsInstance below
        // keeps only real Plan values and takes the first one.
        @Suppress("UNCHECKED_CAST")
        val planCache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>
        val plan = planCache.values().filterIsInstance<Plan>().firstOrNull()
            ?: throw NullValueException(Plan::class, "No selected plan")

        val celebrationSheet = strings.celebrationSheet

        return CelebrationContent(
            title = celebrationSheet.title,
            header = celebrationSheet.header,
            description = celebrationSheet.description,
            ctaLabel = celebrationSheet.seeDashboard,
        )
    }
}
