/*
 * Names the home destination with the fixed value "home".
 */
package app.home2

import app.navigation.Destination

object HomeRouteKey : Destination {
    override val value: String
        get() {return "home"}
}
