/*
 * Holds one title together with its Decision and integer level.
 */
package app.routine.levels

import report.Decision

data class LevelDecisionItem(
    val title: String,
    val decision: Decision,
    val level: Int,
)
