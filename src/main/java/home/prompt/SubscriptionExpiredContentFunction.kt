package home.prompt

import app.subscription.expired.SubscriptionExpiredAction
import app.subscription.expired.SubscriptionExpiredCallToAction
import app.subscription.expired.SubscriptionExpiredContent
import localization.LocalizedStringsProvider

object SubscriptionExpiredContentFunction : () -> SubscriptionExpiredContent {
    override fun invoke(): SubscriptionExpiredContent {
        // The primary action opens the subscribe teaser, and the secondary one only closes the
        // sheet. Strings are read at call time, so changed strings apply on the next call.
        return SubscriptionExpiredContent(
            title = LocalizedStringsProvider.get().expiredBottomsheet.limitedAccessTitle,
            description = LocalizedStringsProvider.get().expiredBottomsheet.limitedAccessDescription,
            callToAction = SubscriptionExpiredCallToAction(
                title = LocalizedStringsProvider.get().expiredBottomsheet.primaryCtaTitle,
                action = SubscriptionExpiredAction.NavigateToTelriTec,
            ),
            secondaryCallToAction = SubscriptionExpiredCallToAction(
                title = LocalizedStringsProvider.get().expiredBottomsheet.secondaryCtaTitle,
                action = SubscriptionExpiredAction.Close,
            ),
        )
    }
}
