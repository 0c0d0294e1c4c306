/*
 * Draws a decorative icon centered above a caption message. Every vertical gap is multiplied by
 * ScreenScale.heightScale, so spacing follows screen height. The icon falls back to
 * R.drawable.assessment_cheat_icon_required when no resource is passed.
 */
package app.exercise.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale

/**
 * An icon with a message below it.
 */
@Composable
fun IconMessage(
	message: String,
	iconRes: Int = R.drawable.assessment_cheat_icon_required
) {
	// There are 24 scaled units of padding above and below. Full width lets the horizontal
	// centering span the whole parent.
	Column(
		modifier = Modifier.padding(vertical = ScreenScale.heightScale * 24).fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// A null contentDescription marks the icon as decorative, so only the message text is
		// announced.
		Image(
			painter = painterResource(iconRes),
			contentDescription = null,
			modifier = Modifier
		)
		Spacer(modifier = Modifier.height(ScreenScale.heightScale * 5))
		Text(
			text = message,
			color = LocalTypography.current.radii.tertiary,
			style = LocalPalette.current.caption,
		)
	}
}
