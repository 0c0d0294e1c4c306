/*
 * Produces the route when_did_you_get_injured/{planId}, so planId "p1" gives
 * when_did_you_get_injured/p1.
 */
package app.dordenor

import app.navigation.Destination

data class DordeNorScreenDestination(
    val planId: String
) : Destination {

    override val value: String
        get() = "when_did_you_get_injured/$planId"
}
