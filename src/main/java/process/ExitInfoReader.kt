package process

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** The system's records of how the app's process [pid] ended, most recent first. */
object ExitInfoReader {
    @RequiresApi(Build.VERSION_CODES.R)
    fun read(activityManager: ActivityManager, pid: Int): List<ApplicationExitInfo> =
        activityManager.getHistoricalProcessExitReasons(null, pid, 0)
}
