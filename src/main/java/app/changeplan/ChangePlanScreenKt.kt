/*
 * Draws the change-plan screen: a scaffold with the plan top bar and a padded column that, once
 * the view model has loaded plans, shows a headline description, a warning hint and the plan
 * selection section. Until loading finishes the column stays empty.
 */
package app.changeplan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import app.area.ui.render as RichTextRender
import app.area.ui.showAreaSelection as AllPlansSection
import app.bottomsheet.Scaffold as ScreenScaffold
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import dimens.spacingUnit
import localization.LocalizedStringsProvider as Strings
import ui.theme.SetStatusBarColor as StatusBarAppearance

@Composable
fun ChangePlanContent(model: ChangePlanScreenViewModel) {
	StatusBarAppearance(darkIcons = true)
	ScreenScaffold(true, topBar = ChangePlanPreviews.previewComposable, content = {
		Column(Modifier.padding(horizontal = 28.dp).fillMaxSize()) {
			// Reading planState.value during composition subscribes to it, so the change from null
			// to loaded recomposes; while it is null nothing below renders.
			model.planState.value?.let { allPlans ->
				Spacer(Modifier.height(spacingUnit() * 8))
				Text(
					text = Strings.get().changePlan.injuryListDescription,
					color = LocalAppColors.current.text.primary,
					style = LocalAppTypography.current.headline
				)
				// Gaps are multiples of spacingUnit(): 8 units above the headline, 32 on each side
				// of the hint.
				Spacer(Modifier.height(spacingUnit() * 32))
				PlanWarningHint()
				Spacer(Modifier.height(spacingUnit() * 32))
				AllPlansSection(allPlans)
			}
		}
	})
}

@Composable
fun PlanWarningHint() {
	// Wraps the localized warning text as the only element of a RichTextDocument.
	RichTextRender(
		document = RichTextDocument(
			listOf(RichTextElement.Hint.Warning(Strings.get().changePlan.warning))
		)
	)
}
