package app.startup2

import exakt.mobile.android.ui.MainActivity
import g.b_2

class BooleanCallback(
    val activity: MainActivity,
) : b_2<Boolean> {
    /**
     * Forwards the result to the activity's permission callback, or does nothing when none is set.
     */
    override fun b(result: Boolean) {
        activity.permissionCallback?.invoke(result)
    }
}
