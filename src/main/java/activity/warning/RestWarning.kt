package activity.warning

import exakt.mobile.shared.domain.activities.Activity

class RestWarning {

    /**
     * warningId carries the id of the activity being checked.
     */
    data class ExclusionWarning(
        val warningId: String,
        val activitiesExcluded: List<Activity.Physical>
    )
}
