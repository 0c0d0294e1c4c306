/*
 * Builds the upgrade screen content by reading the localized strings afresh on each invocation. It
 * maps them into a title, a description, two call-to-action labels and a two-item list of
 * subscription levels.
 */
package app.upgrade

import localization.LocalizedStringsProvider
import subscription3.ContentLevel
import subscription3.SubscriptionTypeItem
import subscription3.UpgradeSubscriptionContent

/**
 * Being a function object, it can be passed directly wherever a () -> UpgradeSubscriptionContent
 * is expected, as the view-state context defaults do.
 */
internal object UpgradeSubscriptionContentFetcher: () -> UpgradeSubscriptionContent {
    override fun invoke(): UpgradeSubscriptionContent {
        val strings = LocalizedStringsProvider.get()
        val upgradeStrings = strings.upgradeSubscription

        val secondaryCta = upgradeStrings.secondaryCta
        val mainCta = upgradeStrings.mainCta
        val title = upgradeStrings.title
        val description =
            upgradeStrings.description
        // The prevention item has a null description and carries the current tag; the full-access
        // item has a description and carries the upgrade tag.
        val types = listOf(
            SubscriptionTypeItem(
                ContentLevel.PREVENTION,
                upgradeStrings.preventionItemTitle,
                null,
                upgradeStrings.currentTag
            ),
            SubscriptionTypeItem(
                ContentLevel.FULL_ACCESS,
                upgradeStrings.fullAccessItemTitle,
                upgradeStrings.fullAccessItemDescription,
                upgradeStrings.upgradeTag
            )
        )
        return UpgradeSubscriptionContent(
            title, description, types, mainCta, secondaryCta
        )
    }
}
