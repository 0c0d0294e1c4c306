/*
 * Picks one of three composable screens by the integer kind and casts the untyped payload to that
 * screen's content type.
 */
package app.screens2

import androidx.compose.runtime.Composable
import app.activities.ui.PhysicalActivityView
import app.planDetails.PlanDetailsContent
import app.routine.ActivityDetails
import app.warmup.WarmUpScreens
import warmup2.WarmUpContent

// kind selects which screen renders the payload
internal class PlanDetailsBridge(private val kind: Int, private val payload: Any) {

    @Composable
    operator fun invoke() {
        // Kind 0 needs a PlanDetailsContent, 1 needs an ActivityDetails, and any other value falls
        // to warm-up content; a mismatched payload throws ClassCastException during composition.
        return when (kind) {
            0 -> ContentScreens.HeaderSection(content = payload as PlanDetailsContent)
            1 -> PhysicalActivityView.ActivityDetailsContent(item = payload as ActivityDetails)
            else -> WarmUpScreens.warmUpContent(content = payload as WarmUpContent)
        }
    }
}
