package app.schedule.storage

import app.schedule.preferences.PersistTortaLinLambda
import exakt.mobile.schedule.TortaLin
import exakt.mobile.shared.data.tortaLin.TortaLinPersisted
import exakt.mobile.shared.domain.content.contentCache
import kotlinx.serialization.json.Json

/**
 * Keeps [tortaLin] as the user's weekly time preferences: in the content cache, where
 * getSavedTortaLin looks first, and stored under "tortaLin", where getPersistedTortaLin reads it.
 */
suspend fun setTortaLin(tortaLin: TortaLin) {
    contentCache<TortaLin>()[tortaLin] = "TortaLin"
    val persisted = TortaLinPersisted(tortaLin.dayPreferencesList.associate { it.weekDay to it.selectedTimeSlot })
    PersistTortaLinLambda()("tortaLin", Json.encodeToString(TortaLinPersisted.serializer(), persisted))
}
