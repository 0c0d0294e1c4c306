/*
 * Draws a decision item's title as a styled surface with fixed padding of 20, passing
 * item.decision through Mh.p_2.a as the text style.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import app.routine.levels.LevelDecisionItem
import app.theme2.DimensionSpec.FixedSize

internal class TitleContent(private val item: LevelDecisionItem) {
    @Composable
    operator fun invoke() {
        app.ui2.styledSurface(
            textStyle = Mh.p_2.a(item.decision),
            padding = FixedSize(20),
        )
    }
}
