/*
 * Loads the persisted TortaLin, reading its strings from app preferences by key.
 */
package app.schedule.preferences

import exakt.mobile.shared.data.tortaLin.getPersistedTortaLin

class GetSavedTortaLinLambda() {

    suspend operator fun invoke() = getPersistedTortaLin(
        read = GetPersistedPreferencesLambda()::invoke,
    )
}
