/*
 * Assembles the expired-subscription sheet from localized strings: two text fields and two calls
 * to action. The primary one navigates with NavigateToTelriTec and the secondary one closes.
 * LocalizedStringsProvider.get() is called again for each field instead of being held once.
 */
package home.prompt

import app.subscription.expired.SubscriptionExpiredAction
import app.subscription.expired.SubscriptionExpiredCallToAction
import app.subscription.expired.SubscriptionExpiredContent
import localization.LocalizedStringsProvider

object SubscriptionExpiredContentFunction : () -> SubscriptionExpiredContent {
    override fun invoke(): SubscriptionExpiredContent {
        return SubscriptionExpiredContent(
            limitedAccessTitle = LocalizedStringsProvider.get().expiredBottomsheet.limitedAccessTitle,
            limitedAccessDescription = LocalizedStringsProvider.get().expiredBottomsheet.limitedAccessDescription,
            primaryCta = SubscriptionExpiredCallToAction(
                title = LocalizedStringsProvider.get().expiredBottomsheet.getFullAccess,
                action = SubscriptionExpiredAction.NavigateToTelriTec,
            ),
            secondaryCta = SubscriptionExpiredCallToAction(
                title = LocalizedStringsProvider.get().expiredBottomsheet.noThankYou,
                action = SubscriptionExpiredAction.Close,
            ),
        )
    }
}
