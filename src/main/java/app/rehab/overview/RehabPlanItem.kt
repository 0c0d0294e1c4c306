/*
 * The plan card's data; its action field admits only ShowPlanDetails.
 */
package app.rehab.overview

data class RehabPlanItem(
    val id: String,
    val stage: String,
    val diagnose: String,
    val imageUrl: String,
    val action: RehabAction.ShowPlanDetails,
)
