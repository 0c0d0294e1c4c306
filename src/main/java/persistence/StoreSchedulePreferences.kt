package persistence

import app.schedule.storage.setTortaLin
import exakt.mobile.schedule.TortaLin

/** Stores the weekly time preferences; see [setTortaLin]. */
suspend fun storeSchedulePreferences(tortaLin: TortaLin) = setTortaLin(tortaLin)
