/*
 * Uses the schedule module's getTortaLin as the loader passed to TortaLinContext.
 */
package app.tortalin

import exakt.mobile.schedule.TortaLin2
import exakt.mobile.schedule.getTortaLin as getSchedulePreferences2

internal data class GetTortaLinContentContext(
    override val getTortaLin: suspend () -> TortaLin2 =
        ::getSchedulePreferences2,
) : TortaLinContext(getTortaLin)
