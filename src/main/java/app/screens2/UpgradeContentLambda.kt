/*
 * Renders a three-pane arrangement for one plan-details value, filling both the subtitle slot and
 * the main slot from it.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.planDetails.PlanDetailsContent
import app.ui.layout2.ThreePaneArrangement

private class UpgradeContentLambda(
    private val content: PlanDetailsContent,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // The subtitle slot builds a SubtitleContent from content and calls it at once, while the
        // main slot shows the category icon for content.type.
        ThreePaneArrangement(
            subtitle = {
                SubtitleContent(
                    content,
                )()
            },
            content = {
                ContentScreens.CategoryIcon(content.type)
            },
        )
    }
}
