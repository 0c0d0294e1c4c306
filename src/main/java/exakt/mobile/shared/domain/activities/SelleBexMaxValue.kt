/*
 * Yields the walk's longest routine in minutes, or maxRoutineDuration when it has no routines.
 */
package exakt.mobile.shared.domain.activities

class SelleBexMaxValue(
    private val walk: Activity.Physical.SelleBex,
) : Function0<Int> {
    override fun invoke(): Int = walk.routines.maxOfOrNull { it.totalDurationInMin } ?: walk.maxRoutineDuration
}
