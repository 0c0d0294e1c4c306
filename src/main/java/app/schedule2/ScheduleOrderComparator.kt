/*
 * Sorts days by their weekday's order value, ascending.
 */
package app.schedule2

internal class ScheduleOrderComparator : Comparator<DayToSchedule> {
    override fun compare(o1: DayToSchedule, o2: DayToSchedule) = o1.weekDay.order compareTo o2.weekDay.order
}
