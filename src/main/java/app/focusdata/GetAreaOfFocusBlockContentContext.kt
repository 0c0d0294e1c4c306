package app.focusdata

import random.getGraph
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.AreaOfFocus
import localization.LocalizedStringsProvider
import persistence.getSelectedAreaOfFocusPersisted

/**
 * Strings are fetched once when this is built. The selection lambda reads persisted state again on
 * every call.
 */
data class GetAreaOfFocusBlockContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val selectedAreaOfFocus: suspend () -> AreaOfFocus? = { getSelectedAreaOfFocusPersisted(getGraph().app) }
)
