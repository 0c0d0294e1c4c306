/*
 * Pairs one split's performance with an optional second one; secondSplit is var and starts null,
 * so it can be set later.
 */
package app.sellebex.summary

import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance

data class GroupedSplitsPerformance(
    val firstSplit: RunningSessionSplitPerformance,
    var secondSplit: RunningSessionSplitPerformance? = null,
)
