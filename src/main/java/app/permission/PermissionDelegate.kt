/*
 * Declares suspending permission requests, prompts and a settings hop, plus a synchronous check
 * for a granted permission.
 */
package app.permission

interface PermissionDelegate {
    suspend fun requestPermission(permission: String): Boolean

    suspend fun promptForPermission(permission: String): Boolean

    suspend fun openSettings()

    fun hasPermission(permission: String): Boolean
}
