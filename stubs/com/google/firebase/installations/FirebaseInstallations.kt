// Stand-in for Firebase Installations (com.google.firebase.installations): the installation's id
// is made on this device at first use and kept in the app's shared preferences; nothing is
// registered with a server.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.util.UUID

interface FirebaseInstallationsApi {
    val id: Task<String>
}

class FirebaseInstallations internal constructor(private val app: FirebaseApp) : FirebaseInstallationsApi {
    override val id: Task<String>
        get() {
            val store = app.applicationContext.getSharedPreferences("firebase_installations", 0)
            val id = store.getString("fid", null) ?: UUID.randomUUID().toString().also { store.edit().putString("fid", it).apply() }
            return Task.forResult(id)
        }

}
