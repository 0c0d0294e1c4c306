/*
 * Declares the navigation destination whose value is "changePlan".
 */
package app.changeplan

import app.navigation.Destination

object ChangePlanAction : Destination {
    override val value: String = "changePlan"
}
