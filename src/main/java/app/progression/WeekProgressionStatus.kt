package app.progression

/** How a week of a level's progression stands: done or missed, the current week, or still to come. */
enum class WeekProgressionStatus { Completed, Missed, CurrentCompleted, CurrentNotStarted, NotStarted }

typealias WeekStatus = WeekProgressionStatus

typealias ProgressStatus = WeekProgressionStatus

@JvmName("allWeeksCompletedOf")
fun Map<Int, WeekProgressionStatus>.allWeeksCompleted(): Boolean = areAllWeeksCompleted()

fun allWeeksCompleted(statusOfWeeks: Map<Int, WeekProgressionStatus>): Boolean = statusOfWeeks.areAllWeeksCompleted()
