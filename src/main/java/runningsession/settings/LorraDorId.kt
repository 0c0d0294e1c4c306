/*
 * Holds the destination key once, reused as the destination's value.
 */
package runningsession.settings

import app.navigation.Destination

object LorraDorId: Destination {
    const val key: String = "running_session_settings"
    override val value: String = key
}
