/*
 * Renders one of four composables chosen by an integer tag, casting the untyped payload to the
 * type the chosen branch needs.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.activities.ui.PhysicalActivityView
import app.content.cooldown.CoolDownContent
import app.coolDown.CoolDownScreen
import app.home2.renderSideContent
import app.myplan.SharedMyPlanViewState
import app.planDetails.CategoryKind
import app.routine.ActivityDetails

private class ScreenDispatchLambda(
    private val tag: Int,
    private val content: Any,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Tags 0 to 2 pick fixed branches and every other value reaches the cool-down body; a
        // mismatched payload throws ClassCastException at its cast.
        when (tag) {
            0 -> ContentScreens.CategoryIcon(content as CategoryKind)
            1 -> PhysicalActivityView.renderActivityIcon(content as ActivityDetails)
            2 -> renderSideContent(content as SharedMyPlanViewState)
            else -> CoolDownScreen.CoolDownBody(content as CoolDownContent)
        }
    }
}
