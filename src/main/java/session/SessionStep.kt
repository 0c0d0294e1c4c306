/*
 * The two interval kinds in a SelleBex repetition, each timed in seconds.
 */
package session

sealed class SessionStep {
    data class Walk(val durationSeconds: Int) : SessionStep()
    data class Run(val durationSeconds: Int) : SessionStep()
}
