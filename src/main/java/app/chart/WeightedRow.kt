package app.chart

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.relativeSize
import uikit.progressbar.ProgressBar
import uikit.progressbar.ProgressBarStyle
import uikit.progressbar.ProgressState

/**
 * A horizontally arranged row with one progress bar per group, each sized by the group's weight.
 *
 * @param state Groups, items and weights of the row.
 * @param specs Paired colors and offsets for the progress bar style.
 */
@Composable
fun showWeightedRow(
    state: ChartState,
    specs: SpecStyle
) {

    val groups = state.visibleGroups

    if (groups != null) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                4.relativeSize()
            )
        ) {

            groups.forEach {

                // getValue throws if a group has no weight, and Modifier.weight requires a value
                // above 0. For example, weights 1, 1 and 2 give 25%, 25% and 50% of the width left
                // after the 4-unit gaps.
                val weight = state.weights.value.getValue(it)

                ProgressBar(
                    modifier = Modifier.weight(weight),
                    state = state.getItems2().getValue(it).let { item ->
                        item as? ProgressState
                            ?: error("Unexpected type in object. It is ${item::class.simpleName} but we expect ${ProgressState::class.simpleName}")
                    },
                    style = ProgressBarStyle.create(
                        progressTint = specs.endColor,
                        indicatorTint = specs.startColor,
                        progressShaderOffsetX = specs.offsetX,
                        progressShaderOffsetY = specs.offsetY
                    )
                )

            }

        }

    }

}
