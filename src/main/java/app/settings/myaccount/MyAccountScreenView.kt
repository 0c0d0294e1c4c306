/*
 * Renders the account screen's subscription details with Compose. AccountScreen reads the view
 * model's LordaLin state and, once it is non-null, hands it to MyAccountContent inside a scaffold
 * with a top bar. MyAccountContent first draws the product info shared by every LordaLin case,
 * then picks an action area by subtype: subscribe and restore buttons for Expired and Free, a
 * renewal section for Subscribed, an upgrade button plus renewal section for Upgradable, and
 * nothing for Lifetime. Every button and link sends its SubscriptionAction through one suspend
 * onEvent lambda, which calls the view model with the context and a remembered MyAccountState
 * whose message drives the error banner.
 */
package app.settings.myaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui3.ContainerStyle
import app.bottomsheet.Panel
import app.bottomsheet.Scaffold
import app.subscription.ActionItem
import app.subscription.BannerType
import app.subscription.SubscriptionAction
import app.subscription.LordaLin
import app.subscription.SubscriptionSection
import app.subscription.TitleAndValueItem
import app.theme2.Theme
import app.ui.common.EventResult
import app.ui.common.Space
import app.ui.common.rememberSuspendAction
import app.ui.common.scaledDp
import app.ui.icon.IconStyle
import app.ui.icon.ImageIcon
import app.ui.illustration.Illustration
import app.ui.label.Label
import app.ui.links.StyledLink
import app.ui.row.IconRow
import app.ui.tag.Tag
import app.ui.topbar.TopBar
import loadingbutton.ButtonBase
import loadingbutton.LoadingButtonBase

// Row with a title on the left and its value on the right
@Composable
fun TitleValueRow(
    title: String,
    value: String,
) {
    Row {
        Text(
            text = title,
            color = Theme.colors.neutral.strong,
            style = Theme.typo.text2,
        )
        // The weighted spacer takes all leftover width, so the title stays at the start and the
        // value is pushed to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = Theme.colors.neutral.strong,
            style = Theme.typo.text2Bold,
        )
    }
}

// Shows the tag of an active subscription
@Composable
fun SubscriptionContent(banner: LordaLin) {
    // The safe cast gives null for every subtype except Subscribed, so only a Subscribed banner
    // with a non-null tag shows the tag and its 24-unit gap; other banners add no height here.
    val tag = (banner as? LordaLin.Subscribed)?.tag
    if (tag != null) {
        Column {
            Tag.Info.Content(
                text = tag.text,
                color = Theme.colors.info.light,
            )
            Space(24)
        }
    }
}

// Illustration matching the banner type
@Composable
fun StatusIcon(bannerType: BannerType) {
    // The when covers all five BannerType values, so each banner type draws exactly one
    // illustration.
    when (bannerType) {
        BannerType.Success -> Illustration.Success.Content(null, true)
        BannerType.Neutral -> Illustration.Neutral.Content(true)
        BannerType.Warning -> Illustration.Warning.Content(true)
        BannerType.Info -> Illustration.Info.Content(true)
        BannerType.Critical -> Illustration.Critical.Content(true)
    }
}

@Composable
fun ErrorBanner(message: String) {
    // The filled error panel keeps 24 scaled units below it, so the restore button under it is not
    // flush against the banner.
    Panel(
        Modifier.padding(bottom = 24.scaledDp),
        ContainerStyle.Filled(Theme.colors.error.light),
        false,
    ) {
        IconRow(
            icon = {
                Icon(Icons.Filled.Warning, contentDescription = null)
            },
            content = {
                Text(
                    text = message,
                    style = Theme.typo.text2
                )
            }
        )
    }
}

// Entry point composable
@Composable
fun AccountScreen(viewModel: MyAccountViewModel) {
    // Nothing is drawn while state is null; the scaffold appears only once the view model supplies
    // a banner.
    val state = viewModel.state.value
    val parentViewModel = viewModel.parentViewModel
    // remember keeps the same MyAccountState across recompositions, so its message survives
    // redraws; it is built from parentViewModel only on first composition and is not rebuilt if
    // that value later changes.
    val screenState = remember { MyAccountState(parentViewModel) }
    val context = LocalContext.current
    // This single callback is passed down to every button and link, so each action reaches
    // viewModel.onEvent with the same context and the same remembered screen state.
    val onEvent: suspend (SubscriptionAction) -> EventResult = { action ->
        viewModel.onEvent(context, screenState, action)
    }

    if (state != null) {
        Scaffold(
            true,
            topBar = {
                TopBar.Small.Content(
                    navigationIcon = {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    },
                    title = state.title,
                )
            },
            content = {
                MyAccountContent(state, screenState, onEvent)
            },
        )
    }
}

@Composable
fun ProductInfo(banner: LordaLin) {
    // Picks the icon colour and its circle background per banner type; Warning and Info take the
    // background from the surface shade, and Info also uses its light shade for the icon itself.
    val (iconColor, iconBackground) = when (banner.bannerType) {
        BannerType.Success -> Theme.colors.success.main to Theme.colors.success.light
        BannerType.Neutral -> Theme.colors.neutral.main to Theme.colors.neutral.light
        BannerType.Warning -> Theme.colors.warning.main to Theme.colors.warning.surface
        BannerType.Info -> Theme.colors.info.light to Theme.colors.info.surface
        BannerType.Critical -> Theme.colors.critical.main to Theme.colors.critical.light
    }
    Column {
        ImageIcon(
            iconRes = 2131165316,
            style = IconStyle.circled(iconColor, iconBackground, 24.dp, 0.dp),
        )
        Space(20)
        Text(
            text = banner.primaryText,
            color = Theme.colors.neutral.strong,
            style = Theme.typo.h1,
        )
        Space(40)
        // Status Section
        StatusIcon(banner.bannerType)
        Space(32)
        // These two pick content by subtype. A Subscribed banner shows its tag, then the
        // next-payment row, then the price row and the joining date. A Free banner shows only the
        // joining date after the status illustration.
        SubscriptionContent(banner)
        ProductDescription(banner)

        // As an expression this `when` must cover every LordaLin subtype, so adding a
        // subtype fails to compile until it is handled here. Free is the only case with no price.
        val price = when (banner) {
            is LordaLin.Free -> null
            is LordaLin.Lifetime -> banner.price
            is LordaLin.Subscribed -> banner.price
            is LordaLin.Upgradable -> banner.price
            is LordaLin.Expired -> banner.price
        }
        // Free gives a null price, so it skips straight to the 24-unit gap and the joining date.
        if (price != null) {
            TitleValueRow(price.title, price.value)
        }
        Space(24)
        // The joining date is shown for every subtype, since this line sits outside every branch.
        TitleValueRow(banner.joiningDate.title, banner.joiningDate.value)
    }
}

@Composable
fun PriceRow(titleAndValue: TitleAndValueItem) {
    // The trailing 24-unit gap matches the one before the joining date, so the next-payment, price
    // and joining rows are evenly spaced.
    Column {
        TitleValueRow(
            title = titleAndValue.title,
            value = titleAndValue.value,
        )
        Space(24)
    }
}

@Composable
fun SubscribeAndRestoreView(
    subscribeItem : ActionItem,
    restoreItem : ActionItem,
    onEvent: suspend (SubscriptionAction) -> EventResult,
    state: MyAccountState
) {
    Column {
        Space(40)
        ButtonBase.Primary.PrimaryDefault.Button(
            text = subscribeItem.title,
            onClick = rememberSuspendAction {
                onEvent(subscribeItem.action)
            }
        )
        Space(24)

        // Error Message
        if (state.message.value != null) {
            // The error banner appears between the subscribe and restore buttons whenever the
            // shared MyAccountState holds a message, and it disappears when the message is null.
            ErrorBanner(message = state.message.value!!)
        }

        // Restore Button
        LoadingButtonBase.Secondary.SecondaryDefault.Button(
            text = restoreItem.title,
            onClick = {
                onEvent(restoreItem.action)
            }
        )
    }
}

@Composable
fun SubscriptionAutoRenewalOffView(
    section: SubscriptionSection.RenewalOff,
    onEvent: suspend (SubscriptionAction) -> EventResult
) {
    Column {
        Space(16)

        // The Box stacks the panel and the image row in the same area. The panel ends half the
        // image width before the end, and the text keeps another half-width clear inside it. With
        // a 120dp image, the panel stops 60dp short and its text a further 60dp, so the image,
        // drawn last, overlaps the panel's right side without covering text.
        Box(contentAlignment = Alignment.Center) {
            val imageWidth = 120.dp
            val imageHeight = 140.dp
            Panel(
                Modifier.padding(end = imageWidth / 2),
                ContainerStyle.Filled(Theme.colors.info.surface),
                false,
            ) {
                Text(
                    text = section.proposeAutoRenewalMessage,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = imageWidth / 2,
                        bottom = 16.dp,
                    ),
                    color = Theme.colors.info.strong,
                    style = Theme.typo.text1
                )
            }
            Row {
                // The weighted spacer pushes the 120 by 140 image to the end edge, so it lines up
                // with the panel's right side.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(2131165666),
                    contentDescription = "",
                    modifier = Modifier.size(imageWidth, imageHeight),
                )
            }
        }

        Space(16)

        // The manage button sits below the overlapped panel, and the expiration message follows
        // it.
        ButtonBase.Primary.PrimaryDefault.Button(
            text = section.manageSubscriptionItem.title,
            onClick = rememberSuspendAction {
                onEvent(section.manageSubscriptionItem.action)
            }
        )

        Space(24)

        Text(
            text = section.expirationMessage,
            color = Theme.colors.neutral.strong,
            style = Theme.typo.text2
        )

        Space(32)
    }
}

@Composable
fun SubscriptionAutoRenewalOnView(
    section: SubscriptionSection.RenewalOn,
    onEvent: suspend (SubscriptionAction) -> EventResult
) {
    Column {
        Text(
            text = section.renewalInfoMessage,
            color = Theme.colors.neutral.strong,
            style = Theme.typo.text2
        )

        Space(24)

        // With renewal on, a link is used instead of a filled button, and it sends the same
        // manageSubscriptionItem action as the renewal-off view.
        StyledLink.PrimaryLink.PrimaryMediumLink.render(
            text = section.manageSubscriptionItem.title,
            iconRes = 2131165467,
            onClick = rememberSuspendAction {
                onEvent(section.manageSubscriptionItem.action)
            }
        )

        Space(32)
    }
}

@Composable
fun SubscriptionAutoRenewalView(
    section : SubscriptionSection,
    onEvent: suspend (SubscriptionAction) -> EventResult
) {
    // Only RenewalOn and RenewalOff have views; any other SubscriptionSection falls to the else
    // branch and draws nothing.
    when (section) {
        is SubscriptionSection.RenewalOn -> SubscriptionAutoRenewalOnView(section, onEvent)
        is SubscriptionSection.RenewalOff -> SubscriptionAutoRenewalOffView(section, onEvent)
        else -> {}
    }
}

@Composable
fun SubscriptionSection(section : SubscriptionSection?, onEvent: suspend (SubscriptionAction) -> EventResult) {
    // A null section draws nothing at all, not even the divider or its gaps.
    if(section != null) {
        Column {
            Space(40)
            // The divider sits between two 40-unit gaps, separating the product info above from
            // the renewal view below.
            Divider(
                color = Theme.colors.border.strong,
                thickness = 1.dp,
            )
            Space(40)

            SubscriptionAutoRenewalView(section, onEvent)
        }
    }
}

// Shows the second price row of subscribed and upgradable banners
@Composable
fun ProductDescription(banner: LordaLin) {
    // Free, Lifetime and Expired have no next-payment row. Subscribed and Upgradable each show
    // theirs through PriceRow, which adds its own 24-unit gap.
    when (banner) {
        is LordaLin.Free, is LordaLin.Lifetime, is LordaLin.Expired -> {}
        is LordaLin.Subscribed -> PriceRow(banner.nextPayment)
        is LordaLin.Upgradable -> PriceRow(banner.nextPayment)
    }
}

@Composable
fun UpgradeView(section : SubscriptionSection?, title : ActionItem , subtitle: String, onEvent: suspend (SubscriptionAction) -> EventResult) {
    // A null section hides the whole block, including the upgrade subtitle and button, not just
    // the renewal part.
    if (section != null) {
        Column {
            Space(40)

            Label.Subtitle.Content(text = subtitle)

            Space(24)

            // The parameter named title is an ActionItem; its title field is the button text, and
            // its action goes to onEvent.
            ButtonBase.Primary.PrimaryDefault.Button(
                text = title.title,
                onClick = rememberSuspendAction {
                    onEvent(title.action)
                }
            )

            Space(40)
            Divider(
                color = Theme.colors.border.strong,
                thickness = 1.dp,
            )
            Space(40)

            // This is the same renewal dispatcher Subscribed uses, after the same divider framing;
            // here the divider is drawn inline and not through SubscriptionSection.
            SubscriptionAutoRenewalView(section, onEvent)
        }
    }
}

@Composable
fun MyAccountContent(
    banner: LordaLin,
    state: MyAccountState,
    onEvent: suspend (SubscriptionAction) -> EventResult,
) {
    // The 28dp horizontal padding applies to everything below, including the full-width buttons
    // and the overlapped renewal panel.
    Column(
        modifier = Modifier.padding(horizontal = 28.dp).fillMaxWidth()
    ) {
        Space(8)
        ProductInfo(banner)

        // Expired and Free share the subscribe and restore view, Lifetime adds nothing after the
        // product info, and the other two differ only in whether an upgrade prompt comes before
        // the renewal section.
        when (banner) {
            is LordaLin.Expired ->
                SubscribeAndRestoreView(banner.subscribeItem, banner.restoreItem, onEvent = onEvent, state = state)
            is LordaLin.Free ->
                SubscribeAndRestoreView(banner.subscribeItem, banner.restoreItem, onEvent = onEvent, state = state)
            is LordaLin.Subscribed ->
                SubscriptionSection(banner.subscriptionSection, onEvent)
            is LordaLin.Upgradable ->
                UpgradeView(banner.subscriptionSection, banner.upgradeItem, banner.upgradeSubtitle, onEvent)
            is LordaLin.Lifetime -> {}
        }
    }
}
