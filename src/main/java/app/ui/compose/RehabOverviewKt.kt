/*
 * Draws a rehab stage overview screen from a MainCta state, plus an optional confirmation bottom
 * sheet. RehabOverviewScreen puts RehabOverviewContent in a non-scrolling scaffold and passes
 * state.onAction down as the single callback. Every tap in the stage info, the stage-change card,
 * its CTA rows and the sheet therefore returns to the same state holder as a RehabAction. Content
 * appears only once state.state.value is non-null, and all spacing is multiplied by screenScale().
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.CardBackground
import app.bottomsheet.ClickableCard
import app.bottomsheet.LockOverlay
import app.bottomsheet.Scaffold
import app.myplan.PlanDialogState
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabStageChangeBlock
import app.rehab.overview.RehabStageCtaItem
import app.rehab.overview.RehabStageInfo
import app.richtext.HtmlText
import app.settings.ui.showBottomSheet
import app.settings.ui.StagePlanSection
import app.sheet.showSheet
import strings.appStrings
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.ui.buttons.AppButton
import app.ui.image.NetworkImage
import app.ui.rows.InfoRow
import app.ui.rows.rowPaddings
import ui.components.screenScale
import app.ui3.ContainerStyle

@Composable
fun RehabOverviewScreen(state: MainCta) {
	Scaffold(
		scrollable = false,
		background = { ContainerStyle.None.Content() },
		content = { RehabOverviewContent(state, state::onAction) }
	)
	// The sheet lambda receives a PlanDialogState, and BottomSheetHost decides whether anything is
	// drawn for it.
	showSheet(state) { sheet ->
		BottomSheetHost(sheet, state::onAction)
	}
}

@Composable
fun ContentSection(info: RehabStageInfo, onAction: (RehabAction) -> Unit) {
	InfoRow(
		leading = {
			NetworkImage(
				url = info.imageUrl,
				contentDescription = info.description,
				modifier = Modifier.clip(CircleShape).size(56.dp)
			)
		},
		content = {
			Column {
				HtmlText(
					content = info.title,
					textStyle = LocalTypography.current.headline,
					textColor = LocalColors.current.text.strong
				)
				// Spacing is scaled with the screen size
				Spacer(Modifier.height((screenScale() * 4).dp))
				HtmlText(
					content = info.description,
					textStyle = LocalTypography.current.body,
					textColor = LocalColors.current.muted.base
				)
				Spacer(Modifier.height((screenScale() * 4).dp))
				// The action sent is the stage-specific detailsAction carried by info, not a fixed
				// one.
				AppButton.Tertiary.Compact.Content(
					text = appStrings().rehabOverview.stageButton,
					icon = 2131165467,
					onClick = { onAction(info.detailsAction) }
				)
			}
		},
		paddings = rowPaddings(0.dp, 0.dp)
	)
}

@Composable
fun ActionsSection(block: RehabStageChangeBlock, onAction: (RehabAction) -> Unit) {
	val style = block.cardStyle
	// A tap on the card sends the fixed StageCardClick, while each CTA row inside reports its own
	// item action through its lock overlay.
	ClickableCard(
		background = CardBackground(primary = style.primary, secondary = style.secondary),
		onClick = { onAction(RehabAction.StageCardClick) }
	) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(2.dp),
			verticalArrangement = Arrangement.spacedBy((screenScale() * 8).dp)
		) {
			val primaryCta = block.primaryCta
			// Either CTA may be null; if both are, the card is still drawn with an empty padded
			// column.
			if (primaryCta != null) {
				ActionButton(primaryCta, 2131165462, onAction)
			}
			val secondaryCta = block.secondaryCta
			if (secondaryCta != null) {
				ActionButton(secondaryCta, 2131165448, onAction)
			}
		}
	}
}

@Composable
fun RehabOverviewContent(state: MainCta, onAction: (RehabAction) -> Unit) {
	val value = state.state.value
	// While the value is null, nothing is composed inside the scaffold, so the screen stays empty
	// until the state holds data.
	if (value != null) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = (screenScale() * 28).dp)
				.padding(top = (screenScale() * 8).dp, bottom = (screenScale() * 40).dp),
			verticalArrangement = Arrangement.spacedBy((screenScale() * 40).dp)
		) {
			ContentSection(value.stageInfo, onAction)
			ActionsSection(value.stageChange, onAction)
			StagePlanSection(value, onAction)
		}
	}
}

@Composable
fun ActionButton(item: RehabStageCtaItem, index: Int, onAction: (RehabAction) -> Unit) {
	// The item action is wired only to onLockClick; the row itself gets no click handler here.
	LockOverlay(onLockClick = { onAction(item.action) }) {
		Row(verticalAlignment = Alignment.CenterVertically) {
			// index is a drawable resource id passed to painterResource, not a position. A null
			// contentDescription leaves the icon unannounced by accessibility services.
			Image(painter = painterResource(index), contentDescription = null)
			HtmlText(
				content = item.title,
				textStyle = LocalTypography.current.h0,
				textColor = LocalColors.current.muted.base
			)
		}
	}
}

@Composable
fun BottomSheetHost(sheet: PlanDialogState, onAction: (RehabAction) -> Unit) {
	// Only ReturnToStageConfirmation opens a sheet; every other PlanDialogState composes nothing.
	if (sheet is PlanDialogState.ReturnToStageConfirmation) {
		showBottomSheet(sheet.content, onAction)
	}
}
