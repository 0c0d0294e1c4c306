package schedule

import app.schedule.storage.setTortaLin
import exakt.mobile.schedule.TortaLin

/** Stores the weekly time preferences a new plan starts with; see [setTortaLin]. */
suspend fun setDefaultSchedulePreferences(tortaLin: TortaLin) = setTortaLin(tortaLin)
