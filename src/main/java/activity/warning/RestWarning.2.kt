package activity.warning

import exakt.mobile.shared.domain.activities.Activity

sealed class RestWarning {
    /**
     * The shortfall is requiredRestDays minus actualDaysRested.
     */
    data class NotRestedWarning(
        val id: String,
        val requiredRestDays: Int,
        val actualDaysRested: Int
    ) : RestWarning()

    data class ExclusionWarning(
        val id: String,
        val activitiesExcluded: List<Activity.Physical>
    ) : RestWarning()
}
