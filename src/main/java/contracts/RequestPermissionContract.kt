/*
 * Asks for one runtime permission through the standard permission-request intent. The activity
 * result API first calls getSynchronousResult and launches the intent only when that returns null.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks for one runtime permission; the result tells whether it is granted. A permission already
 * granted answers true without asking.
 */
class RequestPermissionContract : ActivityResultContract<String, Boolean>() {

    /**
     * The permission goes in as a one-element array, because the request extra carries a list.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request counts as denied, and so does a result with no grant results.
        if (resultCode != Activity.RESULT_OK) return false
        val grantResults = intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return false
        // Only one permission is asked, so any granted entry means it was granted; an empty array
        // gives false.
        return grantResults.any { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Null rather than false when the permission is not granted, so the request is still shown.
     */
    override fun getSynchronousResult(context: Context, input: String): Boolean? =
        if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) true else null

    companion object {
        /**
         * These are the androidx request-permissions action and extras, which the activity's
         * result registry handles as a permission request.
         */
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
