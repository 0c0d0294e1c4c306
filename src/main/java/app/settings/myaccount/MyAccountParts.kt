package app.settings.myaccount

import android.content.Context
import androidx.compose.runtime.Composable
import app.subscription.ActionItem
import app.subscription.LordaLin
import app.subscription.SubscriptionAction
import app.subscription.SubscriptionSection
import app.subscription.TitleAndValueItem
import app.subscription.TrialBadge
import app.theme2.ThemeStyles
import app.ui.links.StyledLink

// The banners' rows as the my-account screen reads them: the first value row ("price"), the
// second one ("next payment"), the trial badge ("tag") and the upgrade offer.
val LordaLin.TrialContent.price: TitleAndValueItem get() = remainingDays
val LordaLin.FreeContent.price: TitleAndValueItem get() = expirationDate
val LordaLin.SubscribedContent.price: TitleAndValueItem get() = selectedPlan
val LordaLin.SubscribedContent.nextPayment: TitleAndValueItem get() = renewOrExpirationDate
val LordaLin.SubscribedContent.tag: TrialBadge? get() = trialBadge
val LordaLin.UpgradeContent.price: TitleAndValueItem get() = selectedPlan
val LordaLin.UpgradeContent.nextPayment: TitleAndValueItem get() = renewOrExpirationDate
val LordaLin.UpgradeContent.upgradeItem: ActionItem get() = subscribeItem
val LordaLin.UpgradeContent.upgradeSubtitle: String get() = warning
val TrialBadge.text: String get() = title

/** The screen's title. */
val LordaLin.title: String get() = secondaryText

/** What the screen says under the offer to renew automatically. */
val SubscriptionSection.RenewalOff.expirationMessage: String get() = renewalManagementInfoMessage

/** Handles an action of the screen; the result is the side effect to run. */
suspend fun MyAccountViewModel.onEvent(context: Context, state: MyAccountState, action: SubscriptionAction) =
    myAccountActionHandler(context, state, this)(action)

/** The colours of a critical notice. */
val ThemeStyles.critical get() = error

/** The medium primary link. */
@Composable
fun StyledLink.PrimaryLink.PrimaryMediumLink.Companion.render(text: String, iconRes: Int, onClick: () -> Unit) =
    mediumInstance.render(text = text, icon = iconRes, onClick = onClick)
