/*
 * Renders the enable-reminders onboarding screen from the view model's state. Nothing is drawn
 * until that state is set; after that a scaffold holds a top bar with a back action, the animated
 * content blocks, and a bottom button. The button and the content share the host's animationState,
 * and each piece animates in under its own string key. Paddings and gaps are multiplied by
 * ScreenScale factors, so spacing follows the screen size.
 */
package onboarding.reminders

import animator.animatedModifier
import app.bottomsheet.Scaffold
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.util.showAnimated
import app.ui3.ContainerStyle
import loadingbutton.ButtonBase
import onboarding.enableReminders.EnableRemindersCtaCoroutine
import ui.components.ScreenScale
import ui.theme.SetStatusBarColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun EnableRemindersScreenView(viewModel: EnableRemindersViewModel) {

	// This scope belongs to the composition, so a CTA coroutine launched from the button is
	// cancelled when the screen leaves composition.
	val coroutineScope = rememberCoroutineScope()

	SetStatusBarColor(darkIcons = true)

	val theViewModel = viewModel
	val state = theViewModel.state.value
	// Returning early also skips the LaunchedEffect below, so onViewAppear only runs once the
	// state has been set.
	if( state == null) {
		return
	}
	else Unit

	Scaffold(
		topBar = {
			ContainerStyle.Plain.Content(onBack = state::goBack)
		},
		content = {
			ContentBlocks(state)
		},
		bottomBar = {
			BottomBlock(state, {
				// Each tap builds a new EnableRemindersCtaCoroutine and calls it in a fresh
				// coroutine. Repeated taps are not merged here.
				coroutineScope.launch {
					EnableRemindersCtaCoroutine(state)()
				}
			})
		})

	// The key never changes, so this runs once each time the screen enters composition and not on
	// recomposition. Because it launches into viewModelScope, onViewAppear keeps running even if
	// the effect is cancelled.
	LaunchedEffect(true) {
		viewModel.viewModelScope.launch {
			viewModel.onViewAppear()
		}
	}
}

@Composable
fun BottomBlock(
	theContent: EnableRemindersHost,
	onClick: () -> Unit
) {

	// The padding scales with width. For example, a widthScale of 1.5 gives 42dp.
	val theAnimation = animatedModifier(
		Modifier
			.padding(horizontal = 28.dp * ScreenScale.widthScale()),
		theContent.animationState, "bottom_block"
	)

	Box(theAnimation, contentAlignment = Alignment.TopStart) {
		// The button's label is the content title, and a tap goes straight to onClick.
		ButtonBase.Primary.PrimaryDefault.Button(
			Modifier,
			theContent.reminderContent.title,
			null,
			onClick
		)
	}
}

@Composable
fun ContentBlocks(
	theContent: EnableRemindersHost
) {

	Column(
		Modifier
			.padding(horizontal = 28.dp * ScreenScale.widthScale()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Gaps scale with heightScale. For example, a heightScale of 0.9 turns the 20dp gap into
		// 18dp.
		Spacer(Modifier.height(8.dp * ScreenScale.heightScale()))

		showAnimated(theContent.animationState, "title_block") {
			TitleBlock(theContent)
		}

		Spacer(Modifier.height(20.dp * ScreenScale.heightScale()))

		showAnimated(theContent.animationState, "explanation_block") {
			ExplanationBlock(theContent)
		}

		Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

		showAnimated(theContent.animationState, "reminders_block") {
			RemindersBlock(theContent)
		}
	}
}

@Composable
fun LabeledText(title: String, explanation: String) {
	Column(
		Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {

		// The title and explanation are both rendered as HTML in the text2 style, with a scaled
		// 40dp gap between them.
		HtmlText(
			text = title,
			color = LocalPalette.current.text.primary,
			style = LocalTypography.current.text2,
		)

		Spacer(Modifier.height(40.dp * ScreenScale.heightScale()))

		HtmlText(
			text = explanation,
			color = LocalPalette.current.text.primary,
			style = LocalTypography.current.text2,
		)
	}
}
@Composable
fun IconText(text: String) {

	Column(
		Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {

		// The bell icon stays at a fixed 80dp while the gap below it scales.
		Image(
			painterResource(id = R.drawable.ic_bell_black),
			contentDescription = null,
			Modifier.size(80.dp))

		Spacer(Modifier.height(20.dp * ScreenScale.heightScale()))

		HtmlText(
			text = text,
			color = LocalPalette.current.text.primary,
			style = LocalTypography.current.h1
		)

	}
}
