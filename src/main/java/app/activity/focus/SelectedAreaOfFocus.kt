/*
 * Reads the stored area of focus back by its enum name. It is null when absent, and an unknown
 * name makes valueOf throw.
 */
package app.activity.focus

import data.preferences.Preferences
import exakt.mobile.shared.domain.activities.AreaOfFocus

suspend fun getSelectedAreaOfFocusPersisted(prefs: Preferences): AreaOfFocus? =
    prefs.getString("selectedAreaOfFocus")?.let { name -> AreaOfFocus.valueOf(name) }
