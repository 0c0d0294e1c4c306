/*
 * A stateless function object that turns a WeltaRioState into a TortaLin by delegating to
 * toSchedulePreferences, usable wherever such a function is expected.
 */
package exakt.mobile.schedule

import app.schedule2.WeltaRioState
import mapping.toSchedulePreferences

object TortaLinMapper : (WeltaRioState) -> TortaLin {
    override fun invoke(weltaRioState: WeltaRioState): TortaLin {
        return toSchedulePreferences(weltaRioState)
    }
}
