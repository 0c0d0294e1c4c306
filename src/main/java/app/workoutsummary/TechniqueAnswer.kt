/*
 * Pairs a reported display mode with its title and subtitle.
 */
package app.workoutsummary

import report.PlanDisplayMode

data class TechniqueAnswer(
    val reportedAnswer: PlanDisplayMode,
    val title: String,
    val subtitle: String
)
