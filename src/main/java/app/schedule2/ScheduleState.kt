/*
 * Models how often something is scheduled: a count, unlimited, or not.
 */
package app.schedule2

sealed class ScheduleState {
    data class Scheduled(val times: Int) : ScheduleState()
    object Unlimited : ScheduleState()
    object NotScheduled : ScheduleState()
}
