/*
 * Remembers which permissions were requested, in one preference, so callers can decide whether
 * asking again is worthwhile. canRequestPermission combines that record with the system grant
 * state; storePermissionRequested must run after each request for the first-time check to turn
 * false.
 */
package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.session.AppSupport

/**
 * True before any recorded request; afterwards only while denied with a rationale due, so a
 * granted permission gives false.
 */
suspend fun canRequestPermission(activity: Activity, permission: String): Boolean =
    isFirstTimeRequestingPermission(permission) ||
            if (ContextCompat.checkSelfPermission(
                    activity, permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                activity.shouldShowRequestPermissionRationale(permission)
            } else false


// Requested permissions are stored as one ';'-separated string.
suspend fun isFirstTimeRequestingPermission(permission: String): Boolean {
    val permissionsRequested: String? =
        AppSupport.getGraph().preferences.getString("permissionsRequestedKey")
    return if (permissionsRequested != null) {
        !permissionsRequested.split(";").contains(permission)
    } else {
        true
    }
}

suspend fun storePermissionRequested(permission: String) {
    val permissionsRequested: String? =
        AppSupport.getGraph().preferences.getString("permissionsRequestedKey")
    // An empty store splits to one empty entry, so the result starts with ';'; distinct keeps
    // repeats out.
    val permissionsRequestedString = ((permissionsRequested ?: "").split(";") + permission)
        .distinct()
        .joinToString(";")
    AppSupport.getGraph().preferences.storeString("permissionsRequestedKey", permissionsRequestedString)
}
