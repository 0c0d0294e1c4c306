package exakt.mobile.schedule

import app.schedule.storage.setTortaLin

class PreferencesStoreStep : suspend (TortaLin) -> Unit {
    /**
     * Lets setTortaLin be passed where a suspend function value is expected.
     */
    override suspend fun invoke(update: TortaLin) {
        setTortaLin(update)
    }
}
