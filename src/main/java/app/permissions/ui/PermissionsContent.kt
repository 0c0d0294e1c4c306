/*
 * Renders the scheduled-workouts section as a top-aligned column. It shows an HTML description,
 * then an illustrated item list built from the weekly status, then a small link button that
 * forwards taps to onTrainingLoadInfo. PermissionsButton wraps the primary small link and always
 * uses the speech-bubble icon. The gaps between parts scale with screen height.
 */
package app.permissions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.R
import app.valdaren.WeeklyProgress
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import app.ui.links.StyledLink
import assessment.illustration.IllustrationComposables
import assessment.illustration.IllustrationState
import weekly.getItems
import kotlin.Unit

@Composable
fun PermissionsButton(buttonText: String, callback: () -> Unit) {
	// The lambda calls callback only at tap time, so the caller's function is not invoked during
	// composition.
	StyledLink.PrimaryLink.PrimarySmallLink.smallInstance.render(
		overrideText = buttonText, icon = R.drawable.ic_speech_bubble, onClick = { callback() },
	)
}

@Composable
fun PermissionsContent(content: WeeklyProgress.ScheduledWorkouts, onTrainingLoadInfo: () -> Unit) {
	// With no keys, remember builds the illustration state only on first composition. If
	// content.weeklyStatus changes later, the list keeps the old items until this composable
	// leaves composition.
	val illustrationState = remember {
		mutableStateOf(
			IllustrationState(getItems(content.weeklyStatus))
		)
	}
	Column(
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.Top,
	) {
		HtmlText(
			text = content.description,
			style = LocalTypography.current.body,
			textColor = LocalPalette.current.text.secondary,
		)
		// A 12-unit gap separates the description from the list, and a 20-unit gap separates the
		// list from the button, both multiplied by heightScale().
		Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 12))
		IllustrationComposables.ItemList(
			state = illustrationState.value,
		)
		Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 20))
		PermissionsButton(
			buttonText = content.trainingLoadInfo.label,
			callback = onTrainingLoadInfo,
		)
	}
}
