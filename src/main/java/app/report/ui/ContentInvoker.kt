/*
 * Keeps DifficultyText's arguments so the runtime can call it again as a (Composer, Int) function.
 */
package app.report.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import report.Difficulty

// Re-runs DifficultyText with the arguments it was first composed with
class ContentInvoker(
    private val model: Difficulty,
    private val selected: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the saved flags, lowest bit set, pass through
        // updateChangedFlags instead.
        ReportUi.DifficultyText(
            model,
            selected,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
