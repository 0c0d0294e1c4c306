package activity.warning

import exakt.mobile.shared.domain.activities.Activity

sealed class RestWarning {
    /**
     * warningId carries the id of the activity being checked. The shortfall is requiredRestDays
     * minus actualDaysRested.
     */
    data class NotRestedWarning(
        val warningId: String,
        val requiredRestDays: Int,
        val actualDaysRested: Int
    ) : RestWarning()

    /**
     * warningId carries the id of the activity being checked.
     */
    data class ExclusionWarning(
        val warningId: String,
        val activitiesExcluded: List<Activity.Physical>
    ) : RestWarning()
}
