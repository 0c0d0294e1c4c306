/*
 * On creation, loads the user id and then the splash content on viewModelScope. A success
 * navigates to home or upgrade and pops the splash from the back stack, or otherwise puts the
 * content in contentState. An error stores any content it carries and shows a sticky error flash
 * notification. That notification's button either retries, which reruns the load and hides the
 * notification, or closes it, which only hides it.
 */
package app.splash

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.dialog.DialogState
import app.home2.HomeRouteKey
import localization.LocalizedStringsProvider
import app.navigation.Navigator
import app.notification2.NotificationActionItem
import app.notification2.NotificationActions
import app.notification2.NotificationBehaviour
import app.notification2.NotificationType
import app.presentation.content.ContentResult
import app.presentation.content.ErrorAction
import exakt.mobile.shared.common.NullValueException
import app.splash.upgrade.SplashUpgradeSubscriptionScreenDestination
import app.splash2.SplashContent
import app.ui.status.FlashNotificationState
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    val navigator: Navigator,
    val application: Application,
) : ViewModel() {

    /**
     * Both providers are suspend function references. fetchContent calls them one after the other:
     * the user id first, then the splash content.
     */
    val userIdProvider: suspend () -> String = ResultMapper()::invoke
    val splashStateProvider: suspend () -> ContentResult<SplashContent?> = ResultConverter()::invoke

    /**
     * Stays null until an error result or a success that is neither Home nor Upgrade sets it.
     */
    val contentState = mutableStateOf<SplashContent?>(null)
    val flashNotifier = FlashNotificationState()

    val splashTracker = DialogState()
    val userIdState = mutableStateOf<String?>(null)

    /**
     * Loading starts as soon as the view model is built, so the screen does not need to ask for
     * it.
     */
    init {
        fetchContent()
    }

    private fun fetchContent() {
        viewModelScope.launch {
            // The user id is stored before the content request, so it is set even when that
            // request fails.
            val userId = userIdProvider()
            userIdState.value = userId

            when (val result = splashStateProvider()) {
                is ContentResult.Error -> {
                    // An error result may still carry content; it is stored while the notification
                    // is up.
                    contentState.value = result.content
                    val error = result.error
                    // ErrorAction decides the single button: Retry offers a retry, and None offers
                    // a close that only dismisses.
                    val actions = when (error.errorAction) {
                        ErrorAction.Retry -> NotificationActions.OneAction(
                            NotificationActionItem(LocalizedStringsProvider.get().generic.retry) { retryFetchContent() },
                        )
                        ErrorAction.None -> NotificationActions.OneAction(
                            NotificationActionItem(LocalizedStringsProvider.get().generic.close) { dismissFlashNotification() },
                        )
                    }
                    showErrorFlashNotification(error.message, actions)
                }
                is ContentResult.Success -> {
                    // A success with null content is treated as a failure and throws instead of
                    // navigating.
                    val content = result.content ?: throw NullValueException(SplashContent::class, "")
                    // Leaving the splash screen removes it from the back stack.
                    val navOptions: NavOptionsBuilder.() -> Unit = {
                        popUpTo(SplashScreenDefinition.uri) { inclusive = true }
                    }
                    // Home and Upgrade leave the screen; any other SplashContent stays here and is
                    // exposed through contentState.
                    when (content) {
                        is SplashContent.Home -> navigator.navigateToDestination(HomeRouteKey, navOptions)
                        is SplashContent.Upgrade -> navigator.navigateToDestination(
                            SplashUpgradeSubscriptionScreenDestination,
                            navOptions,
                        )
                        else -> contentState.value = content
                    }
                }
            }
        }
    }

    /**
     * Launched in its own coroutine as an ErrorType notification with Sticky behaviour.
     */
    private fun showErrorFlashNotification(message: String, actions: NotificationActions) {
        viewModelScope.launch {
            flashNotifier.show(
                0L,
                message,
                "",
                actions,
                NotificationType.ErrorType,
                NotificationBehaviour.Sticky,
            )
        }
    }

    /**
     * Reruns the whole load, including the user id, then hides the notification whose button
     * triggered the retry.
     */
    private fun retryFetchContent() {
        fetchContent()
        dismissFlashNotification()
    }

    // Cancels the pending notification job and hides the notification.
    private fun dismissFlashNotification() {
        flashNotifier.timer.job?.cancel()
        flashNotifier.timer.job = null
        flashNotifier.visible.value = false
    }

}
