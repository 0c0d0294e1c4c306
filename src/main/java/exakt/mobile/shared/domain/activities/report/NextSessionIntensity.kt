package exakt.mobile.shared.domain.activities.report

import report.NextSessionDecision

object NextSessionIntensity {
    /** The intensity level the next session runs at after [decision], from [currentLevel]. */
    fun intensityFor(decision: NextSessionDecision, currentLevel: Int): Int = decision.stepByDirection(currentLevel)
}
