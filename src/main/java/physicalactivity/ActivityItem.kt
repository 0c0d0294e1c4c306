package physicalactivity

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * A physical activity as the dashboard and the week list show it: the routine for today's level,
 * its texts, its kind and importance, the warning to show before starting it, and whether it is
 * already done.
 */
data class ActivityItem(
    val routineId: RoutineId,
    val date: LocalDate,
    val title: String,
    val subtitle: String,
    val detail: String?,
    val kind: ActivityFilter,
    val intent: PhysicalActivityImportance,
    val warning: ActivityWarning?,
    val isCompleted: Boolean,
) {
    /** What the start-activity sheet says before an activity that should wait is started. */
    data class ActivityWarning(
        val type: ActivityWarningType,
        val title: String,
        val message: String,
        val listItems: List<String>,
        val actionTitle: String,
        val backActionTitle: String?,
    )
}

/** Why starting an activity now is discouraged. */
enum class ActivityWarningType { CompletedToday, SameActivityScheduledToday, NotRested, Excluded }
