package app.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.nextlevel.summary.NextLevelSummary
import app.nextlevel.summary.NextLevelSummaryStyle
import app.notification2.AnimationSpec
import app.schedule.ScheduleContext
import app.theme2.ColorRole
import app.theme2.ThemeStyles
import app.ui.border.BorderSpec
import app.ui.label.LabelStyle
import ui.label.FormattedLabelSpecs
import ui.label.LabelContent

/*
 * The session's progress panel as FormScreen draws it, on the kit's card, bar and labelled values.
 */

/** The card of the split: its icon and name over the split's bar. */
@Composable
fun NextLevelSummary(title: String, icon: Int, keypad: ScheduleContext, style: NextLevelSummaryStyle) =
    NextLevelSummary(text = title, iconRes = icon, progress = keypad.fraction, style = style)

/** A card style on [background] with [content] in front, its bar filled in [content] over a track in [accent]. */
fun NextLevelSummaryStyle.Factory.create(background: Color, content: Color, accent: Color, border: BorderSpec) = create(
    containerColor = background,
    contentColor = content,
    trackColor = accent,
    progressColor = content,
    trackStrokeWidth = border.width,
    progressStrokeWidth = border.width,
    animationSpec = AnimationSpec.Tween(),
)

/** A value over its caption, in [style]. */
@Composable
fun Label(modifier: Modifier, state: ui.label.LabelState, style: LabelStyle) =
    LabelContent(modifier, state, FormattedLabelSpecs.create(specs = style))

val ColorRole.body: Color get() = primary
val ThemeStyles.line: ColorRole get() = border
