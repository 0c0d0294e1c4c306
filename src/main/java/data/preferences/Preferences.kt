/*
 * Declares suspending string storage by key, plus calls that open and commit a batch of pending
 * edits.
 */
package data.preferences

import java.io.Serializable

interface Preferences {
    suspend fun storeString(key: String, value: String)
    suspend fun getString(key: String): String?
    suspend fun getAllKeys(): List<String>
    suspend fun remove(key: String)
    suspend fun clear()
    suspend fun enterEditMode()
    suspend fun commitPendingChanges()
}
