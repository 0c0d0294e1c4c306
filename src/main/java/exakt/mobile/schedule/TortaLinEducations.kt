package exakt.mobile.schedule

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import localization.LocalizedStringsProvider

/** A paragraph of the schedule preferences' "Good to know", with its highlighted words. */
typealias PlanSection = TortaLinEducation

/**
 * The "Good to know" paragraphs of the selected plan's type, as `AppUtils` (left out: shrunk
 * library code around it) builds them.
 */
object TortaLinEducations {
    fun getPlanSections(): List<PlanSection> {
        @Suppress("UNCHECKED_CAST")
        val plan = (AppSupport.getGraph().cacheRegistry.caches[Plan::class] as Cache<Plan>).values()
            .filterIsInstance<Plan>().firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
        val strings = LocalizedStringsProvider.get().tortaLin
        return when (plan) {
            is Injury -> listOf(
                PlanSection(strings.educationSelectMore),
                PlanSection(strings.education10Min, listOf(strings.education10MinHighlight)),
            )
            is Prevention -> listOf(PlanSection(strings.educationSelectMorePrevention))
        }
    }
}
