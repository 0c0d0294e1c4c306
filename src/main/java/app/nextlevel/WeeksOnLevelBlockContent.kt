/*
 * Holds a weeks-on-level block: a title, the current week and one status per week, built through
 * two factories that use different parameter names.
 */
package app.nextlevel

data class WeeksOnLevelBlockContent(
    val title: String,
    val currentWeek: Int,
    val workoutStatusPerWeek: List<WeekStatus>,
) {
    /**
     * A List argument matches the first invoke, because it is the more specific overload; any
     * other iterable takes the second, which copies it with toList.
     */
    companion object {
        operator fun invoke(title: String, currentWeek: Int, weeks: List<WeekStatus>): WeeksOnLevelBlockContent =
            WeeksOnLevelBlockContent(title = title, currentWeek = currentWeek, workoutStatusPerWeek = weeks)

        /** The block as the sample next-level context names its parts. */
        operator fun invoke(header: String, currentWeek: Int, weekStatuses: Iterable<WeekStatus>): WeeksOnLevelBlockContent =
            WeeksOnLevelBlockContent(title = header, currentWeek = currentWeek, workoutStatusPerWeek = weekStatuses.toList())
    }
}
