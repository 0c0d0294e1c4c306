/*
 * True only when the first entry's value begins with the StageAction.Start type name; an empty
 * list or null value gives false.
 */
package app.data.stage

import app.migration.PreferencesEntry

object StartActionPredicate : (List<PreferencesEntry>) -> Boolean {

    override fun invoke(value: List<PreferencesEntry>): Boolean {
        return value.firstOrNull()?.value?.startsWith(
            prefix = "exakt.mobile.shared.domain.stage.action.StageAction.Start",
        )  ?: false
    }

}
