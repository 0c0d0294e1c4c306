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
import app.bottomsheet.ClickableCard
import app.bottomsheet.LockOverlay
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
import app.system.StatusBarStyle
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
    val onAction: (SessionAction) -> Unit = {}
    val onBannerLoad: (BannerLoadState) -> Unit = {}
    Scaffold(
        topBar = {
            val onClose = remember(onAction) { { onAction(SessionAction.Close) } }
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

        // The start and complete blocks are optional. Each spacer sits inside its let, so an
        // absent block leaves no stray 32-unit gap.
        content.startSessionBlock?.let { block ->
            Spacer(Modifier.height(32.scaleDp))
            ActionCard(block, onAction)
        }

        content.completeSessionBlock?.let { block ->
            Spacer(Modifier.height(32.scaleDp))
            ItemCard(block, onAction)
        }

        // The program block is always present, so this gap and the card are always shown.
        Spacer(Modifier.height(40.scaleDp))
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
    ImportanceRow(
        text = text,
        image = R.drawable.ic_eq_plan,
        tooltipTitle = localizedStrings().contentDescription.info,
        importance = importance
    )
}

@Composable
fun DetailsSection(
    durationItem: ZenveTroDurationItem,
    levelItem: ZenveTroLevelItem
) {
    Row(Modifier.fillMaxWidth()) {
        // Equal weights with fill split the width left after the 12dp spacer evenly. For example,
        // a 300dp row gives each item 144dp.
        HighlightedText(
            modifier = Modifier.weight(1f, true),
            image = R.drawable.ic_stopwatch,
            topText = durationItem.title,
            bottomText = durationItem.subtitle
        )
        Spacer(Modifier.width(12.dp))
        HighlightedText(
            modifier = Modifier.weight(1f, true),
            image = R.drawable.ic_level,
            topText = levelItem.title,
            bottomText = levelItem.subtitle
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

        // A tap on the locked overlay reports a banner load only when durationItem is non-null.
        // Otherwise the tap does nothing.
        LockOverlay(
            modifier = Modifier.fillMaxWidth(),
            configuration = LockOverlayConfiguration(isLocked = block.isLocked, hasBorder = true),
            onLockClick = {
                block.durationItem?.let(onBannerLoad)
            }
        ) {
            // Items are always in warm-up, main, cool-down order. spacedBy also puts 16 units
            // before the trailing spacer, so the bottom gap is 36 units.
            Column(verticalArrangement = Arrangement.spacedBy(16.scaleDp)) {
                ProgramItemCard(block.warmUpItem, onAction)
                ProgramItemCard(block.mainItem, onAction)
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
    // While locked, taps send lockedClickAction instead of ctaClickAction, and no lock badge is
    // drawn over the button.
    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        configuration = LockOverlayConfiguration(isLocked = block.isLocked, showLockBadge = false),
        onLockClick = { onAction(block.lockedClickAction) }
    ) {
        ButtonBase.Primary.Default.Content(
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
    // Same lock handling as ActionCard, but rendered as a link with a stats icon.
    LockOverlay(
        modifier = Modifier.fillMaxWidth(),
        configuration = LockOverlayConfiguration(isLocked = block.isLocked, showLockBadge = false),
        onLockClick = { onAction(block.lockedClickAction) }
    ) {
        StyledLink.Primary.Medium.Content(
            text = block.ctaTitle,
            image = R.drawable.ic_stats,
            onClick = { onAction(block.ctaClickAction) }
        )
    }
}

@Composable
fun ProgramItemCard(
    item: ProgramItem,
    onAction: (SessionAction) -> Unit
) {
    // Always enabled, so every tap sends the item's own action.
    ClickableCard(
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        onClick = { onAction(item.action) }
    ) {
        StatusIconContent(item)
    }
}
