/*
 * Positions SplitLayout's three children, putting the swatch and the top block at the origin and
 * the main content below them.
 */
package app.bottomsheet

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class SplitPlacementLambda(
    private val swatch: Placeable,
    private val topContent: Placeable,
    private val contentMeasurable: Placeable,
    private val constraints: Constraints,
    private val spacingPx: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Placement order sets drawing order, so the top block and the content draw over the
            // swatch.
            swatch.placeRelative(0, 0)
            topContent.placeRelative(
                x = 0,
                y = 0
            )

            // constraints are the swatch constraints, so this y is the swatch height minus the
            // spacing: directly under the top block.
            contentMeasurable.placeRelative(
                x = 0,
                y = constraints.maxHeight - spacingPx
            )
        }
    }
}
