package exakt.mobile.shared.domain.activities.report

import dates.toEpochMillis
import report.LevelState

/**
 * The result is not clamped: GO_DOWN on step 0 gives -1.
 */
fun LevelState.stepByDirection(levelStep: Int): Int {
    return when (this) {
        LevelState.GO_UP -> levelStep + 1
        LevelState.STAY -> levelStep
        LevelState.GO_DOWN -> levelStep - 1
    }
}

// Picks the report with the latest completion date; the first one wins on ties.
fun <T : ActivityReport> List<T>.latestReport(): T? {
    // Returns null for an empty list.
    return this.maxByOrNull { toEpochMillis(it.completionDate) }
}
