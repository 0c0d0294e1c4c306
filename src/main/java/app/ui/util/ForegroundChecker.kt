/*
 * Reports whether a running process named like this package has importance 100, and returns false
 * when none matches.
 */
package app.ui.util

import android.app.ActivityManager
import android.content.Context

fun Context.isAppInForeground(): Boolean {
    val procId = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            .find { packageName == it.processName && it.importance == 100 }
    return procId != null
}
