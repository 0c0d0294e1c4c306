package exakt.mobile.schedule

import exakt.mobile.shared.data.tortaLin.TortaLinPersisted

// Stores the default preferences only when a stage is set and nothing has been persisted yet.
suspend fun initLegacyTortaLin(
    getPersistedTortaLin: suspend () -> TortaLinPersisted?,
    initialize: suspend (TortaLin) -> Unit,
    getDefaultLegacyTortaLin: suspend () -> TortaLin,
    getStage: suspend () -> String?,
) {
    // Stage is checked first, so the persisted store is not read when there is no stage.
    if (getStage() == null) return
    if (getPersistedTortaLin() != null) return
    // Defaults are only built when they will be stored.
    initialize(getDefaultLegacyTortaLin())
}
