/*
 * The result of a plan selection; its only outcome is Success, a singleton.
 */
package app.plan.selection

sealed class SelectPlanResult {
    data object Success : SelectPlanResult()
}
