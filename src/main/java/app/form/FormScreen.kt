/*
 * Draws the form card from FormState and shows nothing until a result is set. It then stacks a
 * chart, the amount text, a summary coloured by the result's level, and a row of two pickers split
 * by a divider. Every size is scaled by ScreenScale. Its values are Compose state, so FormState's
 * setters cause a redraw.
 */
package app.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.level.appearance.levelAppearance
import app.nextlevel.summary.NextLevelSummary
import app.nextlevel.summary.NextLevelSummaryStyle
import app.richtext.HtmlText
import app.theme2.ThemeStyles
import app.theme2.withCardPadding
import app.ui.border.BorderSpec
import app.ui.chart.Chart
import app.ui.chart.ChartStyle
import app.ui.label.Label
import ui.label.LabelState
import app.ui.label.LabelStyle
import ui.components.ScreenScale
import app.level.level
import app.level.appearance.icon
import app.level.appearance.background
import app.level.appearance.content
import app.level.appearance.accent

@Composable
fun FormScreen(modifier: Modifier = Modifier, state: FormState) {
    // A null result skips the whole block and emits nothing; `it` is the non-null LevelState whose
    // level styles the summary below.
    state.result.value?.let {
        Column(
            modifier.withCardPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Chart(
                state = state.chart,
                style = ChartStyle.create(ThemeStyles.typography.title)
            )
            // Gaps are multiples of ScreenScale.scale(), so a scale of 1.5 makes this one 6 dp,
            // and the 4, 32 and 40 gaps keep their proportions.
            Spacer(Modifier.height((ScreenScale.scale() * 4).dp))
            // Shows the amount state as rich text, so a call to setAmount updates it.
            HtmlText(
                text = state.amount.value,
                style = ThemeStyles.typography.text1,
                color = ThemeStyles.colors.text.body
            )
            Spacer(Modifier.height((ScreenScale.scale() * 32).dp))
            // The icon and the summary colours both come from the appearance for the same level.
            val icon = levelAppearance(it.level).icon
            val appearance = levelAppearance(it.level)
            // Background, content and accent follow the level, and the border is a default line.
            val style = NextLevelSummaryStyle.create(
                background = appearance.background,
                content = appearance.content,
                accent = appearance.accent,
                border = BorderSpec.Line(),
            )
            // The title is the unit state and the keypad is the shared ScheduleContext from
            // FormState.
            NextLevelSummary(
                title = state.unit.value,
                icon = icon,
                keypad = state.keypad,
                style = style
            )
            Spacer(Modifier.height((ScreenScale.scale() * 40).dp))

            PickerRow(state.leftPicker, state.rightPicker)
        }

    }
}

/**
 * Both labels have weight 1f, so each takes half of the width left over after the fixed-width
 * divider.
 */
@Composable
fun PickerRow(left: LabelState, right: LabelState) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Label(
            modifier = Modifier.weight(1f), state = left, style = LabelStyle.create()
        )
        // Sits between the two labels and is centred vertically by the row's alignment.
        Divider()
        Label(modifier = Modifier.weight(1f), state = right, style = LabelStyle.create())
    }
}

/**
 * A thin bar, 2 by 24 scaled dp, in the theme's divider colour.
 */
@Composable
fun Divider() =
    Box(
        modifier = Modifier
            .height((ScreenScale.scale() * 24).dp)
            .width((ScreenScale.scale() * 2).dp)
            .background(ThemeStyles.colors.line.divider)
    )
