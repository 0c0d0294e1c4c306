/*
 * Destination whose value is MyAccountRouteConfig's route pattern, keeping both identical.
 */
package app.settings.myaccount

import app.navigation.Destination

object MyAccountRouteKey : Destination {
    override val value = MyAccountRouteConfig.routePattern
}
