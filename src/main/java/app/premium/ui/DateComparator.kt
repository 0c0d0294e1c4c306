/*
 * Orders pairs by the date of their WeekDay through ComparisonUtils.compare; the pair's second
 * element is ignored.
 */
package app.premium.ui

import calendar.WeekDay
import app.promocodes.ComparisonUtils

class DateComparator<T> : Comparator<Pair<WeekDay, T>> {

    override fun compare(
        o1: Pair<WeekDay, T>,
        o2: Pair<WeekDay, T>,
    ): Int = ComparisonUtils.compare(o1.first.date, o2.first.date)
}
