/*
 * Builds ProcessInfo records, either from values the caller supplies or from the running processes
 * that ActivityManager reports for this app's uid.
 */
package app.process

import android.app.ActivityManager
import android.content.Context
import model.ProcessInfo

fun createProcessInfo(
    name: String,
    pid: Int,
    importance: Int = 0,
): ProcessInfo {
    val builder = ProcessInfo.Builder()
    builder.name = name
    builder.pid = pid
    builder.importance = importance
    // Records built by hand always carry isSameUid false.
    builder.isSameUid = false
    return builder.build()
}

// only fetch running processes that have same uid as our own process
fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
    val uid = context.applicationInfo.uid
    val currentProcess = context.applicationInfo.processName

    // If the system service is missing or of another type, the safe cast yields null and the
    // result is an empty list.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
    val processes = runningProcesses.filterNotNull().filter {
        it.uid == uid
    }

    // The list is sized to the filtered count, so it never has to grow.
    return processes.mapTo(ArrayList(processes.size)) {
        val builder = ProcessInfo.Builder()
        // A running process with no name aborts the whole call instead of being skipped.
        builder.name = it.processName ?: throw NullPointerException("Null processName")
        builder.pid = it.pid
        builder.importance = it.importance
        builder.isSameUid = it.processName == currentProcess
        builder.build()
    }
}
