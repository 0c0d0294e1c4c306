/*
 * The typed navigation target for the SelsaTor subscription screen. It carries planId and
 * injuryDay so its route string lines up with SelsaTorSubscriptionRoute's path arguments.
 */
package app.planupgrade

import app.navigation.Destination
import app.schedule2.InjuryDay

data class SelsaTorSubscriptionScreenDestination(
    val planId: String,
    val injuryDay: InjuryDay,
) : Destination {
  /**
   * Yields "selsaTorSubscription/<planId>/<injuryDay>", with injuryDay rendered through
   * its toString.
   */
  override val value: String
    get() = SelsaTorSubscriptionRoute.routePattern + "/" + planId + "/" + injuryDay
}
