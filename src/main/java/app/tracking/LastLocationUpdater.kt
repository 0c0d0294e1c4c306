package app.tracking

/** Stores the latest [RunningLocationData] in [tracker]. */
internal class LastLocationUpdater(private val tracker: RunningLocationTracker) : (RunningLocationData) -> Unit {
    /**
     * Replaces the previous snapshot, which the next segment uses as its base.
     */
    override fun invoke(it: RunningLocationData) {
        tracker.lastLocation = it
    }
}
