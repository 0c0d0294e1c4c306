/*
 * Display settings for the subscriptions screen. The back button is hidden by default, and both
 * updating-layer texts default to loading strings read from LocalizedStringsProvider each time a
 * config is built without them.
 */
package app.subscriptions.views

import androidx.compose.runtime.Stable
import localization.LocalizedStringsProvider

@Stable
public data class SubscriptionsViewConfig(public val showBackButton: Boolean = false,
    public val updatingLayerTitle: String =
    LocalizedStringsProvider.get().updatingYourSubscription.loadingTitle, public val updatingLayerDescription: String =
    LocalizedStringsProvider.get().updatingYourSubscription.loadingDescription)
