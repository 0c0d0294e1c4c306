/*
 * Common shape of a plan row (name, image, click action and selected flag), with prevention and
 * injury variants adding their own fields.
 */
package app.plans

import prevention.BodyArea as BodyPartInfo

sealed class PlanItem {
    abstract val planName: String

    abstract val imageUrl: String

    abstract val onClickAction: PlanAction
    abstract val isSelectedPlan: Boolean

    data class PreventionPlanItem(
        override val planName: String,
        override val imageUrl: String,
        override val onClickAction: PlanAction,
        override val isSelectedPlan: Boolean,
        val showFreeLabel: Boolean,
    ) : PlanItem()

    data class InjuryPlanItem(
        override val planName: String,
        override val imageUrl: String,
        override val onClickAction: PlanAction,
        override val isSelectedPlan: Boolean,
        val bodyAreas: List<BodyPartInfo>,
        val showFreeLabel: Boolean = false,
    ) : PlanItem()
}
