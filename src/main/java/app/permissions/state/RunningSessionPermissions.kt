/*
 * Draws a full-screen, semi-transparent overlay with the warning message from
 * RunningSessionPermissionsPromptState.info, and draws nothing while that value is null. Because
 * it reads info.value, it recomposes whenever showPrompt sets or clears the warning. Tapping the
 * message calls onWarningClicked, which opens the app's settings page.
 */
package app.permissions.state

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.theme2.LocalPalette
import ui.components.ScreenScale
import ui.components.height
import ui.components.padding
import app.ui.text.StyledText
import richtext.style.BoldStyleDefinition
import textstyle.StandardParagraph

@Composable
fun PermissionsWarning(
	state: RunningSessionPermissionsPromptState,
) {
	// Reading the state value here subscribes this composable to changes, so the overlay appears
	// or disappears without any other trigger.
	val warning = state.info.value
	if (warning != null) {
		// Swallows touches so the content below the overlay stays unreachable.
		val modifier = Modifier
			.pointerInput(Unit) { detectTapGestures { } }
			.fillMaxSize()
		// The secondary background at 0.8 alpha dims the screen behind the overlay while leaving
		// it faintly visible.
		Column(
			horizontalAlignment = Alignment.Start,
			verticalArrangement = Arrangement.Top,
			modifier = modifier
				.background(LocalPalette.current.background.secondary.copy(alpha = 0.8f))
				.padding(horizontal = ScreenScale.widthScale() * 28)
		) {
			// The top gap scales with screen height; for example, with heightScale() returning 2,
			// the message starts 444 units down.
			Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 222))
			// Only the message text is clickable; taps elsewhere on the overlay are consumed by
			// the empty tap detector.
			StyledText.Paragraph.instance.render(
				text = warning.message,
				style = StandardParagraph(
					style = BoldStyleDefinition(color = LocalPalette.current.accent.secondary)
				),
				onClick = state::onWarningClicked,
			)
		}
	}
}
