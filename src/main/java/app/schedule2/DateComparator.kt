package app.schedule2

import app.date.compareTo

/**
 * Ascending by date, so distribution fills the earliest day first.
 */
internal class DateComparator : Comparator<DayToSchedule> {
    override fun compare(o1: DayToSchedule, o2: DayToSchedule) = o1.date.compareTo(o2.date)
}
