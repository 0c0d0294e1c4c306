/*
 * Shows the upgrade flow as a permission screen, with a subscriptions screen faded in on top once
 * screenState becomes SubscribeView. All navigation goes through the view model's screenState:
 * granting permission moves forward, while the back button and the subscriptions back action
 * return to the info view. Pressing back on the info view only calls onClose, which may be null
 * and then does nothing.
 */
package app.upgrade2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscriptions.views.SubscriptionsView
import app.subscriptions.views.SubscriptionsViewConfig
import app.ui.permission.PermissionScreen
import app.upgrade.UpgradeScreen

@Composable()
fun UpgradeSubscriptionFlowView(
    state: UpgradeInfoViewModel,
    config: UpgradeSubscriptionFlowViewConfig = UpgradeSubscriptionFlowViewConfig(),
    onStart: suspend () -> Unit = {},
    onFinished: () -> Unit,
    onNotNowClicked: () -> Unit,
    onClose: (() -> Unit)? = null,
) {
    // Handle Back Button in Android...
    BackHandler {
        when (state.screenState.value) {
            UpgradeScreen.UpgradeInfoView -> {
                onClose?.invoke()
            }

            UpgradeScreen.SubscribeView -> {
                state.setScreenState(UpgradeScreen.UpgradeInfoView)
            }
        }
    }

    // The permission screen stays composed underneath; the subscriptions view is declared after
    // it, so the Box draws it on top.
    Box(Modifier) {
        PermissionScreen.Screen(
            state = state.infoModel,
            onPermissionGranted = {
                state.setScreenState(UpgradeScreen.SubscribeView)
            },
            onNotNowClicked = onNotNowClicked,
            onClose = onClose,
        )

        AnimatedVisibility(
            state.screenState.value == UpgradeScreen.SubscribeView,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Titles come from the flow config, while the back button is always shown because its
            // click returns to the info view.
            SubscriptionsView(
                state = state.subscriptionModel,
                onDialogAction = onStart,
                onFinished = onFinished,
                onBackClicked = {
                    state.setScreenState(UpgradeScreen.UpgradeInfoView)
                },
                onSecondaryCtaClicked = onNotNowClicked,
                config =
                    SubscriptionsViewConfig(
                        updatingLayerTitle = config.updatingLayerTitle,
                        updatingLayerDescription = config.updatingLayerDescription,
                        showBackButton = true,
                    ),
            )
        }
    }
}
