/*
 * Holds one plan details screen; a null onClickAction means no main action.
 */
package app.planDetails

data class PlanDetailsContent(
    val planName: String,
    val imageUrl: String,
    val description: String,
    val infoItems: List<PlanInfoItem>,
    val onClickAction: OnClickAction?
)
