/*
 * Permission callback that ignores the granted flag. It clears the activity's permissionCallback,
 * then resumes the suspended continuation with Unit.
 */
package app.startup2

import exakt.mobile.android.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearAndResume(
    val activity: MainActivity,
    val continuation: Continuation<Unit>,
) : (Boolean?) -> Unit {
    override fun invoke(granted: Boolean?) {
        activity.permissionCallback = null
        continuation.resume(Unit)
    }
}
