package app.base

import android.app.Application
import com.google.firebase.FirebaseApp
import data.preferences.Preferences
import exakt.mobile.shared.PreferencesInitializer

/**
 * Sets up what the app's dependencies need before ExaktApplication builds them: Firebase and the
 * context of the stored preferences.
 */
abstract class BaseApplication : Application() {
    /**
     * The one preferences store of the process; the graph hands it out.
     */
    lateinit var preferences: Preferences

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        preferences = PreferencesInitializer().create(this)
    }
}
