/*
 * One numbered repetition: a run interval, optionally followed by a walk.
 */
package session

data class SelleBexRepetition(
    val repetitionNumber: Int,
    val runInterval: SessionStep.Run,
    val walkInterval: SessionStep.Walk?,
)
