/*
 * Describes the SelsaTor subscription route: its base pattern plus the planId and injuryDay path
 * arguments, with no query parameters.
 */
package app.planupgrade

import app.navigation.NavRoute

internal object SelsaTorSubscriptionRoute : NavRoute {
  /**
   * The order matches the segments that SelsaTorSubscriptionScreenDestination.value appends.
   */
  private val ARGUMENTS = listOf(
      SelsaTorSubscriptionScreenDestination::planId.name,
      SelsaTorSubscriptionScreenDestination::injuryDay.name,
  )
  private val DEEP_LINKS = emptyList<String>()

  override val routePattern = "selsaTorSubscription"

  override val pathParams = ARGUMENTS
  override val queryParams = DEEP_LINKS
}
