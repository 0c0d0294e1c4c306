package valdaren

/** The mobility details' state: what its links do besides opening its own sheet. */
abstract class ValdaRenBase {
    /** Opens the schedule preferences. */
    suspend fun onSchedulePrefsClicked() = schedulePrefsClicked()
}
