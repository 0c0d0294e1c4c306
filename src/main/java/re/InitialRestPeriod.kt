/*
 * Holds the texts shown on a rest day during the initial resting period.
 */
package re

data class InitialRestPeriod(
    val title: String,
    val message: String,
    val extraInfo: InitialRestExtraInfo,
)
