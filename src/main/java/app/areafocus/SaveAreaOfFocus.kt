package app.areafocus

import app.session.AppSupport
import exakt.mobile.shared.domain.activities.AreaOfFocus

/** Stores the chosen area of focus where the schedule and the levels read it; null forgets it. */
suspend fun saveAreaOfFocus(area: AreaOfFocus?) {
    val preferences = AppSupport.getGraph().preferences
    if (area == null) preferences.remove("selectedAreaOfFocus") else preferences.storeString("selectedAreaOfFocus", area.name)
}
