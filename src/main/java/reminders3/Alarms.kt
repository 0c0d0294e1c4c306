/*
 * Answers whether exact alarms may be set, asking the system alarm service from Android 12 on.
 */
package reminders3

import android.app.AlarmManager
import android.content.Context
import android.os.Build

fun Context.isExactAlarmAllowed(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getAlarmManager().canScheduleExactAlarms()
    } else {
        true // Always allowed on older versions (< Android 12)
    }
}

fun Context.getAlarmManager(): AlarmManager {
    return getSystemService(Context.ALARM_SERVICE) as AlarmManager
}

/**
 * Both functions compile to a static method taking one Context, so this one needs a different JVM
 * name.
 */
@JvmName("isExactAlarmAllowedFor")
fun isExactAlarmAllowed(context: Context): Boolean = context.isExactAlarmAllowed()
