package exakt.mobile.shared

import android.content.Context
import c2.b_2
import data.preferences.PreferencesImpl

class PreferencesInitializer : b_2<PreferencesImpl> {
    /**
     * The application context is stored because it outlives any activity context passed in.
     */
    override fun b(context: Context): PreferencesImpl {
        // This must be set before PreferencesImpl() is constructed on the next line.
        PreferencesImpl.appContext = context.applicationContext
        return PreferencesImpl()
    }

    override fun a(): List<Class<out b_2<*>>> = emptyList()
}
