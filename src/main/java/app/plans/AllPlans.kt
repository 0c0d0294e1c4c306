package app.plans

import app.tracking3.currentLanguage
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import plans.PreventionPlanStore
import prevention.BodyArea

/**
 * The plan list of the loaded plans, as plan selection and plan change show it: the injury plans
 * that are neither deprecated nor excluded for the app's language, the prevention plans, and a
 * filter for every body area.
 */
suspend fun allPlansContent(): AllPlansContent = getAllPlansContent(
    injuries = contentCache<PlanLite>().values().filterIsInstance<InjuryLite>()
        .filter { !it.deprecated && currentLanguage().name.lowercase() !in it.excludedLanguages },
    preventions = PreventionPlanStore.preventionPlans(),
    bodyAreas = BodyArea.entries,
)
