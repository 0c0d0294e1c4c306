package activitystate

import app.activities.ui.ActivityScreenState

/** The activity rows of a list once they are loaded. */
sealed class ActivityState {
    data class ActivityStateLoaded(val mappedActivities: List<ActivityScreenState>) : ActivityState()
}
