/*
 * Closed set of session phases, each timed in seconds except FreeTime, with SelleBex also carrying
 * a cursor over its repetitions.
 */
package session

import exakt.common.ExaktListCursor

sealed class SessionSection {
    data class CountDown(val durationSeconds: Int = 5): SessionSection()
    data class Run(val durationSeconds: Int) : SessionSection()
    data class WarmUpWalk(val durationSeconds: Int) : SessionSection()
    data class SelleBex(val durationSeconds: Int, val repetitions: ExaktListCursor<SelleBexRepetition>) : SessionSection()
    data class CoolDownWalk(val durationSeconds: Int) : SessionSection()
    data object FreeTime : SessionSection()
}
