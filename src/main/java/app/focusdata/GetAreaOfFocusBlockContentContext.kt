/*
 * Supplies the strings and a suspending selection reader. The defaults read the strings provider
 * and the persisted preferences, and callers can pass other values instead.
 */
package app.focusdata

import app.session.AppSupport.Companion.getGraph
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.AreaOfFocus
import localization.LocalizedStringsProvider
import app.activity.focus.getSelectedAreaOfFocusPersisted

data class GetAreaOfFocusBlockContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val selectedAreaOfFocus: suspend () -> AreaOfFocus? = { getSelectedAreaOfFocusPersisted(getGraph().preferences) }
)
