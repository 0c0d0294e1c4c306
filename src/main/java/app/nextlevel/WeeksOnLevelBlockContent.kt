package app.nextlevel

/**
 * currentWeek stands apart from the list; nothing here checks it matches any weekNumber.
 */
data class WeeksOnLevelBlockContent(
    val title: String,
    val currentWeek: Int,
    val workoutStatusPerWeek: List<WeekStatus>,
)
