/*
 * Builds the suspend handler that turns each SubscriptionAction into a SideEffect. Depending on
 * the action, it opens a URL, restores purchases, or dispatches navigation to Subscriptions2 with
 * back navigation enabled.
 */
package app.settings.myaccount

import android.content.Context
import app.navigation2.NavigationEvent
import app.subscription.RestorePurchaseResult.Error as RestorePurchaseError
import app.subscription.RestorePurchaseResult.RestorePurchaseSuccess
import app.subscription.SubscriptionAction
import app.container.AppContainer
import app.ui.util.openUrl
import localization.LocalizedStringsProvider
import app.notification2.NotificationType
import ui.components.SideEffect

fun myAccountActionHandler(
    context: Context,
    handler: MyAccountState,
    viewModel: MyAccountViewModel
): suspend (SubscriptionAction) -> SideEffect = { action ->
    when (action) {
        is SubscriptionAction.NavigateToManageSubscription -> {
            context.openUrl(action.url)
            SideEffect.NoSideEffect
        }
        SubscriptionAction.RestorePurchase -> {
            // Cleared before the restore is awaited, so an earlier error is not left showing while
            // it runs.
            handler.message.value = null

            val result = viewModel.restorePurchases()

            // The result is captured now, but the message and notification change only when the
            // caller runs the returned effect. An error sets message, while success shows the
            // localized flash notification.
            SideEffect.SomeSideEffect {
                when (result) {
                    is RestorePurchaseError -> handler.message.value = result.message
                    is RestorePurchaseSuccess -> handler.repository.showFlashNotificationWithDefaults(
                        1500L, NotificationType.SuccessType, null,
                        LocalizedStringsProvider.get().restorePurchase.successMessage)
                }
            }
        }
        SubscriptionAction.NavigateToRegularSubscribe -> {
            AppContainer.get().dispatch(
                NavigationEvent.Subscriptions2(isBackNavigationEnabled = true)
            )
            SideEffect.NoSideEffect
        }
    }
}
