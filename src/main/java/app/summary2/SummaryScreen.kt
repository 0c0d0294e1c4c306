/*
 * Draws a strength level summary from a SummaryController: a label, a progress bar whose indicator
 * color depends on the level and the maximum level, and a level label below it.
 */
package app.summary2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.relativeHeight
import app.summarycontroller.SummaryController
import theme.getLevelColor
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import uikit.progressbar.ProgressBar
import uikit.progressbar.ProgressBarStyle

@Composable
fun showSummary(state: SummaryController) {

    val content = state.content.value

    // Nothing is drawn until the controller's content is non-null. The progress state plays no
    // part in this check.
    if (content != null) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                8.relativeHeight()
            )
        ) {

            Text(
                text = content.strengthLevelLabel,
                color = LocalPalette.current.opacities.a,
                style = LocalTypography.current.text1
            )

            // The bar's state comes from the controller's progress, not from content; content only
            // picks the color through level and maxLevel.
            ProgressBar(
                state = state.progress,
                style = ProgressBarStyle.create(
                    indicatorTint = getLevelColor(
                        level = content.level,
                        maxLevel = content.maxLevel
                    )
                )
            )

            Text(
                text = content.levelLabel,
                color = LocalPalette.current.opacities.b,
                style = LocalTypography.current.h0
            )

        }

    }

}
