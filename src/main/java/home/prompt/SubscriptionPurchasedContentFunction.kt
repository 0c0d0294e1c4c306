package home.prompt

import app.session.AppSupport
import localization.LocalizedStringsProvider
import subscription2.SubscriptionPurchasedContent

/**
 * Builds the purchase-success sheet text on every call, so it follows the current localized
 * strings.
 */
object SubscriptionPurchasedContentFunction : () -> SubscriptionPurchasedContent {
    override fun invoke(): SubscriptionPurchasedContent {
        val strings = AppSupport.graph.localizedStrings
        return SubscriptionPurchasedContent(
            title = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.header,
            header = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.title,
            description = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.description,
            ctaLabel = strings.subscriptionSuccessBottomsheet.ctaLabel,
        )
    }
}
