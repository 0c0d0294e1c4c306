/*
 * Holds the exercises block as text only: warm-up, main session, run and walk intervals, repeats
 * and cool-down, each a ready string rather than a number.
 */
package app.sellebex.summary

data class SelleBexSessionExercisesBlock(
    val title: String,
    val warmUp: String,
    val warmUpDescription: String,
    val mainSessionTitle: String,
    val mainSessionDescription: String,
    val runInterval: String,
    val walkInterval: String,
    val repeats: String,
    val coolDown: String,
    val coolDownDescription: String
)
