/*
 * Carries the update-layer title and description, defaulting to localized strings fetched when
 * each instance is created.
 */
package app.upgrade2

import localization.LocalizedStringsProvider

data class UpgradeSubscriptionFlowViewConfig(
    val updatingLayerTitle: String =
        LocalizedStringsProvider.get().updatingYourSubscription.loadingTitle,
    val updatingLayerDescription: String =
        LocalizedStringsProvider.get().updatingYourSubscription.loadingDescription,
)
