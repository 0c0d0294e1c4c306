/*
 * Holds a reported effort level together with its display title and subtitle.
 */
package app.workoutsummary

import report.EffortLevel

data class EffortAnswer(
    val reportedAnswer: EffortLevel,
    val title: String,
    val subtitle: String
)
