/*
 * Adapts getPersistedTortaLin, fed by a GetPersistedPreferencesLambda, to the suspend () ->
 * TortaLinPersisted? shape that initLegacyTortaLin takes as getPersistedTortaLin.
 */
package exakt.mobile.schedule

import app.schedule.preferences.GetPersistedPreferencesLambda
import exakt.mobile.shared.data.tortaLin.TortaLinPersisted
import exakt.mobile.shared.data.tortaLin.getPersistedTortaLin

/**
 * Reads the persisted schedule preferences, if any.
 */
class TortaLinInitStep : suspend () -> TortaLinPersisted? {
    override suspend fun invoke(): TortaLinPersisted? =
        getPersistedTortaLin(GetPersistedPreferencesLambda()::invoke)
}
