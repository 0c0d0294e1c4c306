/*
 * Actions for the TorreRa prompt: dismiss it, or open a prevention plan by its id.
 */
package torrera

sealed class TorreRaAction {
  object DismissAction : TorreRaAction()
  data class NavigateToPreventionPlan(val preventionId: String) : TorreRaAction()
}
