/*
 * Turns a routine id into a RunningSession of five sections in fixed order: count-down, warm-up
 * walk, main part, cool-down walk and free time. The main part is either one continuous run or a
 * list of run/walk repetitions, and every duration is converted from minutes to seconds.
 */
package app.tracking.runningsession

import exakt.common.collections.toListCursor
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import session.RoutineByIdLookup
import session.RunningSession
import session.SelleBexRepetition
import session.SessionSection
import session.SessionStep

public object RunningSessionFunction : (
    RoutineId
) -> RunningSession {

    override fun invoke(routineId: RoutineId): RunningSession {
        val routine = RoutineByIdLookup(routineId)
        // Only SelleBex routines are accepted; any other type throws IllegalStateException.
        val run = routine as? Routine.SelleBexRoutine
            ?: error(
                message = "Unexpected type in object. It is ${routine::class.qualifiedName} " +
                        "but we expect ${Routine.SelleBexRoutine::class.qualifiedName}"
            )

        val n = run.numberOfReps
        // Despite the min prefix, minRun and minWalk hold seconds.
        val minRun = run.runIntervalDurationInMin * 60
        val minWalk = run.walkIntervalDurationInMin * 60

        // One repetition with no walk, such as a 10-minute run, becomes a single Run of 600 s. One
        // repetition with a walk still takes the else branch, but the walk is dropped because the
        // last repetition gets none.
        val mainSection: SessionSection = if (n == 1 && minWalk == 0) {
            // It is actually one giant run
            SessionSection.Run(n * minRun)
        } else {
            val list =
                (1..n).map { k ->
                    val isLast = k == n

                    // The last repetition has no walk because the cool-down walk follows it, and
                    // buildTrackingContent relies on this.
                    val walk = if (isLast) {
                        null
                    } else {
                        SessionStep.Walk(minWalk)
                    }

                    SelleBexRepetition(k, SessionStep.Run(minRun), walk)
                }

            val reps = list.toListCursor()

            // For example, 3 repetitions of a 2-minute run and a 1-minute walk total 3 × 120 + 2 ×
            // 60 = 480 s.
            SessionSection.SelleBex(
                reps.sumOf { it.runInterval.durationSeconds + (it.walkInterval?.durationSeconds ?: 0) },
                reps
            )
        }

        val sections =
            listOf(
                SessionSection.CountDown(),
                SessionSection.WarmUpWalk(run.warmUpWalkDurationMin * 60),
                mainSection,
                SessionSection.CoolDownWalk(run.coolDownWalkDurationMin * 60),
                SessionSection.FreeTime
            ).toListCursor()

        return RunningSession(sections)
    }
}
