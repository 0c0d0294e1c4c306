package activity.status

/** Whether a scheduled activity was done on its day: reported, past without a report, or still open. */
enum class WorkoutStatus { COMPLETED, MISSED, NOT_STARTED }
