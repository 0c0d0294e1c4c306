/*
 * Builds the AllPlansContent screen model from lite prevention and injury plans and a collection
 * of body areas. Each plan becomes a PlanItem that opens its detail by id and is flagged selected
 * when its id equals the provider's result. Filters keep the input order and are labelled by
 * bodyAreaLabel.
 */
package app.plans

import app.plan3.getSelectedPlanId
import prevention.BodyArea as BodyPartInfo
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PreventionLite

suspend fun getAllPlansContent(
    injuries: List<InjuryLite>,
    preventions: List<PreventionLite>,
    bodyAreas: Collection<BodyPartInfo>,
    // Queried once per plan item to mark the currently selected plan
    selectedPlanIdProvider: suspend () -> String? = { getSelectedPlanId() },
): AllPlansContent {
    // Sorting uses plain case-sensitive String order on planName, so "Knee" comes before "ankle".
    val preventionPlanItems = preventions.map { preventionLite ->
        PlanItem.PreventionPlanItem(
            planName = preventionLite.title,
            imageUrl = preventionLite.imageUrl,
            isSelectedPlan = selectedPlanIdProvider() == preventionLite.id,
            showFreeLabel = when (preventionLite) {
                is PreventionLite.V1 -> true
                is PreventionLite.V2 -> false
            },
            onClickAction = PlanAction.NavigateToPlanDetail(preventionLite.id)
        )
    }.sortedWith { o1, o2 -> compareValues(o1.planName, o2.planName) }

    // distinct drops repeats, so two body parts in the same area list that area once.
    val injuryPlanItems = injuries.map { injuryLite ->
        PlanItem.InjuryPlanItem(
            planName = injuryLite.title,
            imageUrl = injuryLite.imageUrl,
            isSelectedPlan = selectedPlanIdProvider() == injuryLite.id,
            bodyAreas = injuryLite.bodyParts.map { it.bodyArea }.distinct(),
            onClickAction = PlanAction.NavigateToPlanDetail(injuryLite.id)
        )
    }.sortedWith { o1, o2 -> compareValues(o1.planName, o2.planName) }

    return AllPlansContent(
        preventionPlans = preventionPlanItems,
        injuryPlans = injuryPlanItems,
        bodyAreaFilters = bodyAreas.map { bodyArea ->
            BodyAreaFilter(
                name = bodyAreaLabel(bodyArea),
                bodyArea = bodyArea,
            )
        },
        painInDifferentAreaAction = PlanAction.NavigateToWeb()
    )
}
