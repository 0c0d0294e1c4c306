/*
 * Tests whether a day's activity list holds the given physical activity, matched by equality.
 */
package app.schedule2

import exakt.mobile.shared.domain.activities.Activity.Physical

internal class ContainsActivityPredicate(
    private val activity: Physical
) : (DayToSchedule) -> Boolean {
    override fun invoke(it: DayToSchedule) = activity in it.activities
}
