/*
 * Pairs a category kind and heading with its info dialog action.
 */
package app.planDetails

data class PlanInfoItem(val type: CategoryKind, val title: String, val onClickAction: OnClickAction.TextAction.Info)
