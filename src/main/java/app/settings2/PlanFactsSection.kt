/*
 * Holds the two title-and-value rows shown about the current plan.
 */
package app.settings2

import app.subscription.TitleAndValueItem

data class PlanFactsSection(
    val planTitleItem: TitleAndValueItem,
    val daysOnPlanItem: TitleAndValueItem
)
