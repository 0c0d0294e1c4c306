/*
 * Orders physical activities ascending by score: priority times 100 minus the smallest day gap
 * between date and any source day holding the activity, or minus 99 when no day holds it.
 */
package app.schedule2

import app.common.daysBetween
import exakt.mobile.shared.domain.activities.Activity.Physical
import exakt.mobile.shared.domain.date.LocalDate

internal class ActivityComparator(
    private val source: Sequence<DayToSchedule>,
    private val date: LocalDate
) : Comparator<Physical> {

    override fun compare(o1: Physical, o2: Physical): Int {
        // Priority 2 at 3 days scores 197, while priority 1 at 0 days scores 100.
        val scores = (o1.priority.toLong() * 100) - o1.closestDays() to (o2.priority.toLong() * 100) - o2.closestDays()
        return scores.first compareTo scores.second
    }

    private fun Physical.closestDays() =
        source
            .filter(ContainsActivityPredicate(this))
            .map { it.date.daysBetween(date) }
            .minOrNull() ?: 99L
}
