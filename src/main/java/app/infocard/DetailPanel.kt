/*
 * Builds a detail block for one workout summary level. DetailContent receives a pair of level
 * content and progress state, and shows three parts in order: the body area through IconLabel, a
 * progress bar tinted by the level, and then the level label. IconLabel puts a 40-size icon in the
 * start slot of a three-pane arrangement and the label in the center slot. The parts are separated
 * by fixed gaps of 16 dp and 8 dp.
 */
package app.infocard

import Hi.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui2.styledSurface
import app.workoutsummary.WorkoutSummaryLevelContent
import f0.U_2
import prevention.BodyArea
import theme.getIconRes
import theme.getLevelColor
import uikit.progressbar.ProgressBar
import uikit.progressbar.ProgressBarStyle
import uikit.progressbar.ProgressState

/**
 * Draws the icon of [bodyArea] followed by a body-text [label], without padding.
 */
@Composable
fun IconLabel(bodyArea: BodyArea, label: String) {
    val padding = PaddingValues(0.dp)
    ThreePaneArrangement(
        start = {
            styledSurface(iconRes = getIconRes(bodyArea), tint = U_2.h, size = DimensionSpec.FixedSize(40))
        },
        center = {
            HtmlText(
                text = label,
                style = LocalTypography.current.body,
                color = LocalPalette.current.text.primary,
            )
        },
        contentPadding = padding,
    )
}

/**
 * Body area header, a progress bar colored by the level, and the level label text.
 */
@Composable
fun DetailContent(modifier: Modifier = Modifier, state: m_2<WorkoutSummaryLevelContent, ProgressState>) {
    Column(modifier) {
        val value = state.a
        IconLabel(value.bodyArea, value.bodyAreaLabel)
        Spacer(Modifier.height(16.dp))
        // The tint depends on both level and maxLevel, so the same level can get a different color
        // when the maximum of the scale differs.
        val levelColor = getLevelColor(value.level, value.maxLevel)
        // A new style is built from the level color on every recomposition, while the fill of the
        // bar comes from the ProgressState half of the pair and not from the level numbers.
        ProgressBar(state = state.b, style = ProgressBarStyle.create(progressColor = levelColor))
        Spacer(Modifier.height(8.dp))
        HtmlText(
            text = value.levelLabel,
            style = LocalTypography.current.label,
            color = LocalPalette.current.text.secondary,
        )
    }
}
