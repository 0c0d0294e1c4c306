/*
 * Builds the preferences object: create stores the application context in PreferencesImpl's shared
 * appContext, then returns a new PreferencesImpl.
 */
package exakt.mobile.shared

import android.content.Context
import data.preferences.PreferencesImpl

class PreferencesInitializer {
    fun create(context: Context): PreferencesImpl {
        // Uses the application context rather than the given context, so the stored value is not
        // tied to an activity.
        PreferencesImpl.appContext = context.applicationContext
        return PreferencesImpl()
    }
}
