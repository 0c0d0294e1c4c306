/*
 * Click targets: a plan detail by id, or a web page with a default URL.
 */
package app.plans

sealed class PlanAction {
    data class NavigateToPlanDetail(val planId: String) : PlanAction()
    data class NavigateToWeb(val url: String = "https://app.example/plans#plans-modal") : PlanAction()
}
