/*
 * Builds the path strength_level_details/ followed by activityId, the same pattern TalveNorRoute
 * declares.
 */
package talvenor

import app.navigation.Destination

data class TalveNorScreenDestination(
    val activityId: String,
) : Destination {
    override val value = "strength_level_details/$activityId"
}
