/*
 * Builds the subscription-success sheet text. Title, header and description come from
 * LocalizedStringsProvider, while the CTA label comes from the app graph's localized strings.
 */
package home.prompt

import app.session.AppSupport
import localization.LocalizedStringsProvider
import subscription2.SubscriptionPurchasedContent

object SubscriptionPurchasedContentFunction : () -> SubscriptionPurchasedContent {
    override fun invoke(): SubscriptionPurchasedContent {
        val strings = AppSupport.graph.localizedStrings
        // The title uses confirmationHeader and the header uses congratulationsTitle, so the field
        // names don't match the string keys.
        return SubscriptionPurchasedContent(
            title = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.confirmationHeader,
            header = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.congratulationsTitle,
            description = LocalizedStringsProvider.get().subscriptionSuccessBottomsheet.fullAccessMessage,
            ctaLabel = strings.subscriptionSuccessBottomsheet.letsStart,
        )
    }
}
