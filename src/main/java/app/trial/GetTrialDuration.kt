/*
 * Picks the trial length in days. A value already stored in preferences wins; otherwise the remote
 * config number is used and written to preferences, so later calls read the stored value.
 */
package app.trial

import app.session.AppSupport

suspend fun resolveTrialDurationDays(
    getRemoteDurationDays: suspend () -> String?,
    getLocalDurationDays: Long,
): Int {
    val remoteDurationDays = getRemoteDurationDays()
    return if (remoteDurationDays != null) {
        // A stored string that is not a whole number makes toInt throw here.
        remoteDurationDays.toInt()
    } else {
        getLocalDurationDays.toInt().also { days ->
            AppSupport.getGraph().preferences.storeString(
                "trial_duration_days",
                days.toString(),
            )
        }
    }
}

suspend fun getTrialDurationDays(): Int = resolveTrialDurationDays(
    getRemoteDurationDays = {
        AppSupport.getGraph().preferences
            .getString("trial_duration_days")
    },
    getLocalDurationDays = AppSupport.getGraph().remoteConfig.getLong("trial_duration_days"),
)
