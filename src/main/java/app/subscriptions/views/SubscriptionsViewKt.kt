/*
 * Renders a subscription paywall with Jetpack Compose. SubscriptionsView wraps the screen in a
 * loading overlay and a promo-code bottom sheet. It shows SubscriptionsContent when the model's
 * content is a PaywallItem.Offer and the shimmer skeleton otherwise, and stacks a confirmation
 * dialog on top while the enabled flag is set. Values flow down from PromoScreenModel, and user
 * actions flow back through its methods, with the promo actions started through
 * screenScope.launcher. Every spacing and height is a dp value multiplied by the ScreenScale
 * height factor, and horizontal padding uses the width factor.
 */
package app.subscriptions.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.shimmer
import app.promo.PromoCodeCard
import app.promo.PromoCodeState
import app.promo.ContentItem as PromoSection
import app.promo.SelectableItem
import app.promo2.PaywallItem
import app.promo2.SubscriptionItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.topbar.TopBar
import loadingbutton.ButtonBase
import app.ui.containers.LoadingBox
import app.ui.containers.PromoBottomSheet
import app.ui.dialogs.ConfirmationDialog
import app.richtext.HtmlText as AppText
import app.ui.title.Title
import ui.components.ScreenScale

/**
 * Composable for the skeleton state of the subscription items.
 */
@Composable
fun SkeletonItems() {
    // Each gap is 16dp times the height factor, so a factor of 1.5 gives 24dp between placeholder
    // rows.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp * ScreenScale.heightScale())) {
        // Always draws exactly three placeholder rows, whatever the number of real items.
        for (i in 1..3) {
            shimmer(height = 86.dp * ScreenScale.heightScale())
        }
    }
}

/**
 * Composable for a list of subscription items.
 */
@Composable
fun SubscriptionItemsList(
    items: List<SubscriptionItem>,
    selectedId: String?,
    onClick: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp * ScreenScale.heightScale())) {
        // An item is highlighted only when its id equals selectedId. A null selectedId highlights
        // none, and duplicate ids would highlight every match. The same onClick is handed to every
        // item.
        for (space in items) {
            SelectableItem(
                content = space,
                isSelected = selectedId == space.id,
                onSelect = onClick
            )
        }
    }
}

/**
 * The main entry point for the subscriptions screen. It shows the loading overlay based on the
 * `loading` flag and the confirmation dialog while `enabled` is set.
 */
@Composable
fun SubscriptionsView(
    state: PromoScreenModel,
    onDialogAction: suspend () -> Unit = {},
    onFinished: () -> Unit,
    onBackClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit,
    config: SubscriptionsViewConfig = SubscriptionsViewConfig()
) {
    Box {
        // LoadingBox takes the loading flag and wraps the bottom sheet and the whole screen as its
        // content.
        LoadingBox(isLoading = state.loading.value) {
            PromoBottomSheet(
                sheetState = state.sheetState,
                sheetContent = {
                    PromoCodeSection(state.promoCodeInput.value, state)
                },
                content = {
                    Column {
                        TopBar(showBack = config.showBackButton, onBackClicked = onBackClicked)
                        val content = state.content.value
                        // Any value that is not an Offer, including null, falls back to
                        // SkeletonScreen, so the area below the top bar is never left empty.
                        if (content is PaywallItem.Offer) {
                            SubscriptionsContent(content, state, onSecondaryCtaClicked)
                        } else {
                            SkeletonScreen()
                        }
                    }
                }
            )
        }

        // The dialog is a later sibling of LoadingBox inside the Box, so it draws above the
        // overlay. Its onAction receives the suspend onDialogAction unchanged, and dismissing it
        // calls onFinished.
        if (state.enabled.value) {
            ConfirmationDialog(
                title = config.updatingLayerTitle,
                message = config.updatingLayerDescription,
                onAction = onDialogAction,
                onDismiss = {
                    onFinished()
                }
            )
        }
    }
}

/**
 * The skeleton state composable.
 */
@Composable
fun SkeletonScreen() {
    // Uses the same 28dp scaled horizontal padding as SubscriptionsContent, so the placeholders
    // line up with the real layout.
    Column(
        modifier = Modifier.padding(horizontal = 28.dp * ScreenScale.widthScale())
    ) {
        shimmer(height = 38.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(20.dp * ScreenScale.heightScale()))
        shimmer(height = 84.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))

        // The three item placeholders sit between the header shimmers and the lower shimmer
        // blocks, each group separated by 40dp scaled gaps.
        SkeletonItems()
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))
        shimmer(height = 28.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))
        shimmer(height = 56.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(20.dp * ScreenScale.heightScale()))
        shimmer(height = 56.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(8.dp * ScreenScale.heightScale()))
        shimmer(height = 88.dp * ScreenScale.heightScale())
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))
    }
}

/**
 * The main content composable.
 */
@Composable
fun SubscriptionsContent(
    content: PaywallItem.Offer,
    state: PromoScreenModel,
    onSecondaryCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 28.dp * ScreenScale.widthScale())
    ) {
        Title.Large.Content(text = content.title)
        Spacer(modifier = Modifier.height(20.dp * ScreenScale.heightScale()))

        val fonts = LocalTypography.current
        val palette = LocalPalette.current
        AppText(text = content.description, style = fonts.text2, color = palette.text.primary)
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))

        // getSubscriptionId is read both here and for the main button, so the highlighted item and
        // the button's enabled state come from the same model value.
        SubscriptionItemsList(
            items = content.subscriptionItems,
            selectedId = state.getSubscriptionId(),
            onClick = state::onSubscriptionItemClicked
        )
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))

        val sectionItem = content.promoSection
        // When there is no promo section, its 40dp spacer is left out as well, so the layout has
        // no extra gap.
        if (sectionItem != null) {
            // The click does not call onPromoSectionClicked directly; it starts it through
            // screenScope.launcher.
            PromoSection(sectionItem) { state.screenScope.launcher { state.onPromoSectionClicked() } }
            Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))
        }

        ButtonBase.Primary.PrimaryDefault.Button(
            text = content.mainCta,
            enabled = state.getSubscriptionId() != null,
            onClick = state::onMainCtaClicked
        )
        Spacer(modifier = Modifier.height(20.dp * ScreenScale.heightScale()))
        ButtonBase.Secondary.SecondaryDefault.Button(
            text = content.secondaryCta,
            onClick = onSecondaryCtaClicked
        )
        Spacer(modifier = Modifier.height(8.dp * ScreenScale.heightScale()))
        AppText(text = content.disclaimer, style = fonts.caption, color = palette.text.secondary)
        Spacer(modifier = Modifier.height(40.dp * ScreenScale.heightScale()))
    }
}

/**
 * Shows the promo code card once its state has loaded.
 */
@Composable
fun PromoCodeSection(
    viewState: PromoCodeState?,
    state: PromoScreenModel
) {
    if (viewState != null) {
        val data: Any = viewState
        if (data !is PromoCodeState) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + data::class.simpleName +
                    " but we expect " + PromoCodeState::class.simpleName
            )
        }
        // Applying a code forwards the entered string to onPromoCodeApplied through
        // screenScope.launcher, and the delete action runs onDeleteCode the same way.
        val onApply: (String) -> Unit = { code -> state.screenScope.launcher { state.onPromoCodeApplied(code) } }
        PromoCodeCard(data, onApply) { state.screenScope.launcher { state.onDeleteCode() } }
    }
}
