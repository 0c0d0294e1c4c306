package exakt.mobile.schedule

import app.schedule.preferences.GetPersistedPreferencesLambda
import exakt.mobile.shared.data.tortaLin.TortaLinPersisted
import exakt.mobile.shared.data.tortaLin.getPersistedTortaLin

/**
 * Declared as returning Any?, but invoke narrows this to TortaLinPersisted?.
 */
class TortaLinInitStep : suspend () -> Any? {
    override suspend fun invoke(): TortaLinPersisted? =
        getPersistedTortaLin(GetPersistedPreferencesLambda())
}
