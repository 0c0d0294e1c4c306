/*
 * Names each reason the system can give for ending an earlier process of the app. Every entry's
 * code is the framework constant of the same name. A reason read from ApplicationExitInfo is
 * matched by comparing it with code.
 */
package main

import android.app.ApplicationExitInfo

/** Why the system ended an earlier process of the app, by its ApplicationExitInfo reason [code]. */
enum class ProcessExitReason(val code: Int) {
    /**
     * The declaration order does not follow the codes. Matching must go by code, not by ordinal.
     */
    REASON_UNKNOWN(ApplicationExitInfo.REASON_UNKNOWN),
    REASON_EXIT_SELF(ApplicationExitInfo.REASON_EXIT_SELF),
    REASON_SIGNALED(ApplicationExitInfo.REASON_SIGNALED),
    REASON_LOW_MEMORY(ApplicationExitInfo.REASON_LOW_MEMORY),
    REASON_CRASH(ApplicationExitInfo.REASON_CRASH),
    REASON_CRASH_NATIVE(ApplicationExitInfo.REASON_CRASH_NATIVE),
    REASON_ANR(ApplicationExitInfo.REASON_ANR),
    REASON_INITIALIZATION_FAILURE(ApplicationExitInfo.REASON_INITIALIZATION_FAILURE),
    REASON_PERMISSION_CHANGE(ApplicationExitInfo.REASON_PERMISSION_CHANGE),
    REASON_EXCESSIVE_RESOURCE_USAGE(ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE),
    REASON_USER_REQUESTED(ApplicationExitInfo.REASON_USER_REQUESTED),
    REASON_USER_STOPPED(ApplicationExitInfo.REASON_USER_STOPPED),
    REASON_DEPENDENCY_DIED(ApplicationExitInfo.REASON_DEPENDENCY_DIED),
    /**
     * Each entry holds a single code, so a reason value with no entry here matches nothing.
     */
    REASON_OTHER(ApplicationExitInfo.REASON_OTHER),
    REASON_FREEZER(ApplicationExitInfo.REASON_FREEZER),
    REASON_PACKAGE_STATE_CHANGE(ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE),
    REASON_PACKAGE_UPDATED(ApplicationExitInfo.REASON_PACKAGE_UPDATED),
}
