/*
 * Keeps string values in a preferences DataStore file that is created once and shared by all
 * instances through the companion map. After enterEditMode, a snapshot of the stored data is held
 * in cache, and writes, removals, clears and reads all use that copy. commitPendingChanges then
 * writes the copy back and drops it. Without a snapshot, each call reads or edits the store
 * directly. appContext must be set before any instance is constructed.
 */
package data.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences as Prefs
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.first
import java.io.Serializable

class PreferencesImpl : Preferences {
    // Pending edits held between enterEditMode and commitPendingChanges
    private var cache: MutablePreferences? = null
    /**
     * Construction throws IllegalArgumentException while appContext is still null.
     */
    private val context: Context = requireNotNull(appContext) {
        "Context was not initialized during the app startup"
    }

    override suspend fun enterEditMode() {
        // Calling this again replaces any uncommitted copy, losing its edits.
        cache = getDataStore(context).data.first().toMutablePreferences()
    }

    override suspend fun commitPendingChanges() {
        val pendingChanges = cache
        if (pendingChanges != null) {
            // Replaces the whole stored data with the copy rather than merging, so store changes
            // made after the snapshot are lost.
            getDataStore(context).updateData { pendingChanges }
        }
        // Cleared even when nothing was pending, so later calls go straight to the store.
        cache = null
    }

    override suspend fun clear() {
        val pendingChanges = cache
        if (pendingChanges != null) {
            // Empties only the pending copy; the stored file is emptied at commit.
            pendingChanges.clear()
            return
        }
        getDataStore(context).edit {
            it.clear()
        }
    }

    override suspend fun getAllKeys(): List<String> {
        val prefix = cache ?: getDataStore(context).data.first()
        val keys = prefix.asMap().keys
        return keys.mapTo(ArrayList(keys.size)) { it.name }
    }

    override suspend fun remove(key: String) {
        val pendingKey = stringPreferencesKey(key)

        // Only falls back to the store when the pending edits did not hold the key
        if(cache?.remove(pendingKey) != null) {
            return
        }

        // Also reached in edit mode when the copy lacked the key, so the store is edited at once.
        getDataStore(context).edit {
            it.remove(pendingKey)
        }
    }

    override suspend fun storeString(key: String, value: String) {
        val pendingKey = stringPreferencesKey(key)

        if (cache != null) {
            cache?.set(pendingKey, value)
            return
        }

        getDataStore(context).edit {
            it[pendingKey] = value
        }
    }

    override suspend fun getString(key: String): String? {
        val pendingKey = stringPreferencesKey(key)
        val prefix = cache ?: getDataStore(context).data.first()
        // Null when the key is absent.
        return prefix[pendingKey]
    }

    private fun getDataStore(context: Context): DataStore<Prefs> = dataStore(context)

    companion object {
        var appContext: Context? = null

        private val stores = HashMap<File, DataStore<Prefs>>()

        /**
         * One DataStore for the file "settings", as DataStore allows only one active instance per
         * file.
         */
        @Synchronized
        private fun dataStore(context: Context): DataStore<Prefs> {
            val file = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
            // Synchronized getOrPut means repeated calls reuse one DataStore for the file instead
            // of creating another.
            return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
        }
    }
}
