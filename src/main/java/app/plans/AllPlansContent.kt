/*
 * Result of getAllPlansContent: both sorted plan lists, the body-area filters and a web action.
 */
package app.plans

data class AllPlansContent(
    val preventionPlans: List<PlanItem.PreventionPlanItem>,
    val injuryPlans: List<PlanItem.InjuryPlanItem>,
    val bodyAreaFilters: List<BodyAreaFilter>,
    val painInDifferentAreaAction: PlanAction,
)
