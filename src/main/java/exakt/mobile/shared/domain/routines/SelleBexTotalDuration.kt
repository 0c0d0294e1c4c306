/*
 * Computes a SelleBex routine's total minutes when invoked: run plus walk interval times reps,
 * plus warm-up and cool-down walks and their duration summaries, with null summaries counted as
 * zero.
 */
package exakt.mobile.shared.domain.routines

class SelleBexTotalDuration(
    private val routine: Routine.SelleBexRoutine,

) : () -> Int {
    override fun invoke(): Int {
        var total = 0
        val warmUp  = routine.warmUp.durationSummary ?: 0
        total += routine.runIntervalDurationInMin + routine.walkIntervalDurationInMin
        total *= routine.numberOfReps
        total += routine.warmUpWalkDurationMin
        total += routine.coolDownWalkDurationMin
        total += warmUp
        total += routine.coolDown.durationSummary ?: 0
        // Rounds up to a multiple of five, so 23 becomes 25.
        if(total % 5 != 0){
            total += 5 - total % 5
        }
        return total.toInt()
    }
}
