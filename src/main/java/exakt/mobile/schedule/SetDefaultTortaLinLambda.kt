/*
 * On invocation, stores the given TortaLin as the schedule preferences.
 */
package exakt.mobile.schedule

import persistence.storeSchedulePreferences

class SetDefaultTortaLinLambda {
    suspend operator fun invoke(tortaLin: TortaLin) {
        storeSchedulePreferences(tortaLin)
    }
}
