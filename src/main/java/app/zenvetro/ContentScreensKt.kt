/*
 * Shows the view model's ZenveTroContent as a screen. ContentScreen wraps the content in a
 * scaffold that has a close button. ZenveTroContentView stacks a header, a duration and level row,
 * optional session cards and a program card. Each interaction becomes a SessionAction sent to one
 * onAction callback, except the program overlay's tap, which forwards an optional BannerLoadState
 * to onBannerLoad. Lockable blocks sit inside LockOverlay, configured from the block's isLocked
 * flag, with a click action separate from the inner control's. No state is held here; content
 * comes from reading viewModel.state.value during composition.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.zenvetro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.HighlightedText
import androidx.compose.material.Card as ClickableCard
import app.bottomsheet.UpgradeButton as LockOverlay
import app.bottomsheet.LockOverlayConfiguration
import app.bottomsheet.Scaffold
import app.equipment.ui.ImportanceRow
import app.presentation.content.BannerLoadState
import app.running.ProgramItem
import app.running.ZenveTroContent
import app.running.ZenveTroDurationItem
import app.running.ZenveTroLevelItem
import app.running.ZenveTroProgramBlock
import app.running.SessionAction
import app.running.SessionBlock
import app.strings.localizedStrings
import ui.theme.SetStatusBarColor as StatusBarStyle
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.StyledLink
import app.ui.topbar.TopBar
import app.ui3.TopBarIconModel
import loadingbutton.ButtonBase
import ui.components.scaleDp
import workoutdetails.SubscriptionActions

@Composable
fun ContentScreen(
    viewModel: ZenveTroViewModel,
) {
    val onAction: (SessionAction) -> Unit = ActionHandler
    val onBannerLoad: (BannerLoadState) -> Unit = app.area.ui.ActionLambda
    // The top bar is built even while state is null, so the close button is available before
    // content arrives. Its lambda is remembered keyed on onAction, keeping one instance across
    // recompositions until onAction changes.
    Scaffold(
        topBar = {
            val onClose = remember(onAction) { { onAction(SessionAction.Dismiss) } }
            TopBar.Default.Content(
                title = {},
                navigationIcon = TopBarIconModel(R.drawable.ic_close, onClose, null)
            )
        },
        content = {
            // Nothing is shown until the view model has published its content.
            val screenState = viewModel.state.value
            if (screenState != null) {
                ZenveTroContentView(screenState, onAction, onBannerLoad)
            }
        }
    )
    StatusBarStyle(darkIcons = true)
}

@Composable
fun ZenveTroContentView(
    content: ZenveTroContent,
    onAction: (SessionAction) -> Unit,
    onBannerLoad: (BannerLoadState) -> Unit
) {
    // Children stack top to bottom with 28dp side padding; the vertical gaps use scaleDp while the
    // padding uses plain dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
    ) {
        HeaderText(
            text = content.title,
            importance = content.importance
        )
        Spacer(Modifier.height(40.scaleDp))
        DetailsSection(
            durationItem = content.durationItem,
            levelItem = content.levelItem
        )

        // Each session block is optional: when it is null, both the card and the 32-unit spacer
        // above it are skipped, so no empty gap is left. With both present, the start card comes
        // before the complete card.
        content.startSessionBlock?.let { block ->
            Spacer(Modifier.height(32.scaleDp))
            ActionCard(block, onAction)
        }

        content.completeSessionBlock?.let { block ->
            Spacer(Modifier.height(32.scaleDp))
            ItemCard(block, onAction)
        }

        Spacer(Modifier.height(40.scaleDp))
        // The program block is not nullable and is always drawn last, after a 40-unit gap.
        ArticleCard(
            block = content.programBlock,
            onAction = onAction,
            onBannerLoad = onBannerLoad
        )
    }
}

@Composable
fun HeaderText(
    text: String,
    importance: SubscriptionActions
) {
    // The icon description is the selleBex text, the same one StatusIconContent uses for a
    // SelleBexSession item.
    ImportanceRow(
        title = text,
        iconRes = R.drawable.ic_eq_plan,
        iconDescription = localizedStrings().contentDescription.selleBex,
        importance = importance
    )
}

@Composable
fun DetailsSection(
    durationItem: ZenveTroDurationItem,
    levelItem: ZenveTroLevelItem
) {
    // Both items take weight 1f with fill, so they split the width left after the fixed 12dp gap
    // equally.
    Row(Modifier.fillMaxWidth()) {
        HighlightedText(
            modifier = Modifier.weight(1f, true),
            iconRes = R.drawable.ic_stopwatch,
            title = durationItem.title,
            subtitle = durationItem.subtitle
        )
        Spacer(Modifier.width(12.dp))
        HighlightedText(
            modifier = Modifier.weight(1f, true),
            iconRes = R.drawable.ic_level,
            title = levelItem.title,
            subtitle = levelItem.subtitle
        )
    }
}

@Composable
fun ArticleCard(
    block: ZenveTroProgramBlock,
    onAction: (SessionAction) -> Unit,
    onBannerLoad: (BannerLoadState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = block.title,
            color = LocalPalette.current.opacities.primary,
            style = LocalTypography.current.text1Bold
        )

        Spacer(Modifier.height(32.scaleDp))

        // Tapping the overlay forwards block.onClickAction only when it is non-null; a null action
        // makes the tap do nothing. Unlike the session cards, this goes to onBannerLoad instead of
        // onAction, and shouldDisplayText is left at its default.
        LockOverlay(
            modifier = Modifier.fillMaxWidth(),
            configuration = LockOverlayConfiguration(isLocked = block.isLocked),
            onClick = {
                block.onClickAction?.let(onBannerLoad)
            }
        ) {
            // Items appear in a fixed order: warm-up, session, cool-down. spacedBy also puts 16
            // units before the trailing 20-unit spacer, so 36 units follow the last card.
            Column(verticalArrangement = Arrangement.spacedBy(16.scaleDp)) {
                ProgramItemCard(block.warmUpItem, onAction)
                ProgramItemCard(block.selleBexSessionItem, onAction)
                ProgramItemCard(block.coolDownItem, onAction)
                Spacer(Modifier.height(20.scaleDp))
            }
        }
    }
}

@Composable
fun ActionCard(
    block: SessionBlock,
    onAction: (SessionAction) -> Unit
) {
    // One block supplies two actions: lockedClickAction for the overlay's tap and ctaClickAction
    // for the button. shouldDisplayText = false is passed in the overlay configuration.
    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        configuration = LockOverlayConfiguration(isLocked = block.isLocked, shouldDisplayText = false),
        onClick = { onAction(block.lockedClickAction) }
    ) {
        ButtonBase.Primary.PrimaryDefault.Button(
            text = block.ctaTitle,
            onClick = { onAction(block.ctaClickAction) }
        )
    }
}

@Composable
fun ItemCard(
    block: SessionBlock,
    onAction: (SessionAction) -> Unit
) {
    // Same lock wiring as ActionCard, but the call to action is drawn as a medium link with the
    // stats icon instead of a primary button.
    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        configuration = LockOverlayConfiguration(isLocked = block.isLocked, shouldDisplayText = false),
        onClick = { onAction(block.lockedClickAction) }
    ) {
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = block.ctaTitle,
            icon = R.drawable.ic_stats,
            onClick = { onAction(block.ctaClickAction) }
        )
    }
}

@Composable
fun ProgramItemCard(
    item: ProgramItem,
    onAction: (SessionAction) -> Unit
) {
    // enabled is fixed to true, and a click sends the item's own onClickAction; the card body is
    // drawn by ZenveTroScaffold.
    ClickableCard(
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        onClick = { onAction(item.onClickAction) }
    ) {
        ZenveTroScaffold(item)
    }
}
