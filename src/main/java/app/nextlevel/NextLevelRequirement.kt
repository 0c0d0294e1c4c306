/*
 * One requirement's text and whether the current plan meets it.
 */
package app.nextlevel

data class NextLevelRequirement(
    val text: String,
    val isFulfilled: Boolean,
)
