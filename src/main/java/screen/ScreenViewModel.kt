package screen

import physicalactivity.ActivityItem

/** The state of a routine's sheet: the activity it shows and what lies over it ([Overlay]). */
interface ScreenViewModel<Overlay> {
    var activity: ActivityItem?
    var overlay: Overlay?

    /** Closes what lies over the activity. */
    fun reset()
}
