/*
 * Holds one condition's message and whether it is met.
 */
package app.tortalin

data class TortaLinConditionItem(
    val message: String,
    val isMet: Boolean
)
