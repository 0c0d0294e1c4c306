/*
 * Renders one of three composables chosen by kind: 0 shows DetailsSection, 1 shows ModeContent
 * with warm-up content, and any other value shows StateContent for a shared workout summary state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.assessment.illustration.ModeContent
import app.sellebex.summary.SelleBexSummaryContent
import app.summary3.SharedWorkoutSummaryScreenState
import app.warmup.WarmUpContent
import app.workoutsummary.StateContent

class DispatchComposable(val flags: Int, val kind: Int, val content: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // In every branch the stored flags get their lowest bit set before updateChangedFlags,
            // and the incoming p2 is ignored.
            0 -> DetailsSection(content as SelleBexSummaryContent, p1, updateChangedFlags(flags or 1))
            1 -> ModeContent(content as WarmUpContent, p1, updateChangedFlags(flags or 1))
            else -> StateContent(content as SharedWorkoutSummaryScreenState, p1, updateChangedFlags(flags or 1))
        }
    }
}
