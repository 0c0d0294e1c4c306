/*
 * Shows the no-time-in-week description as text with a leading warning icon inside a highlighted
 * LockOverlay, which is passed enabled = false. WarningText lays out the icon and the HTML text as
 * a three-pane row.
 */
package app.permissions.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.valdaren.WeeklyProgress
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import ui.components.ScreenScale

@Composable
fun WarningContent(content: WeeklyProgress.NoTimeInWeek) {
	LockOverlay(
		style = SelectorStyle.Colored(LocalPalette.current.surface.highlight),
		enabled = false,
	) {
		WarningText(content.description)
	}
}

@Composable
fun WarningText(text: String) {
	val size = ScreenScale.heightScale() * 16
	val padding = ScreenScale.widthScale() * 12
	// PaddingValues takes start, top, end and bottom, so this gives 12 width-scaled units on each
	// side and 16 height-scaled units above and below.
	ThreePaneArrangement(
		start = { WarningIcon() },
		center = {
			HtmlText(
				text = text,
				style = LocalTypography.current.body,
				textColor = LocalPalette.current.text.primary,
			)
		},
		paddingValues = PaddingValues(padding, size, padding, size),
	)
}
