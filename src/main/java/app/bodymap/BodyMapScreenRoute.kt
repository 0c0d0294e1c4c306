/*
 * Destination whose value equals BodyMapScreenNavSpec's route pattern string.
 */
package app.bodymap

import app.navigation.Destination

object BodyMapScreenRoute : Destination {
    override val value = "body_map_screen"
}
