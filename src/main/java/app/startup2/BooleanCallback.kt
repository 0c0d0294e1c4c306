/*
 * Forwards a Boolean activity result to the activity's current permissionCallback, and does
 * nothing when none is set.
 */
package app.startup2

import exakt.mobile.android.ui.MainActivity
import androidx.activity.result.ActivityResultCallback

class BooleanCallback(
    val activity: MainActivity,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        activity.permissionCallback?.invoke(result)
    }
}
