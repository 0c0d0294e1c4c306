/*
 * Pairs a permission presenter and a promo screen model, both built from one screen scope, with a
 * Compose state recording which of the two upgrade screens is shown. The base class reaches the
 * two models through the initialState and tracker overrides.
 */
package app.upgrade2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.subscriptions.views.PromoScreenModel
import app.ui.permission.PermissionPresenter
import app.upgrade.BaseUpdateState
import app.upgrade.UpgradeScreen
import app.upgrade.UpgradeSubscriptionFlowStateContext
import app.viewstate.ScreenScope
import subscriptions.SubscriptionsViewState

class UpgradeInfoViewModel(
    screenScope: ScreenScope,
    context: UpgradeSubscriptionFlowStateContext,
) : BaseUpdateState() {
    val infoModel = PermissionPresenter(screenScope, context.upgradeContext)
    val subscriptionModel =
        PromoScreenModel(
            screenScope,
            context.subscriptionsContext,
        )
    override val initialState: SubscriptionsViewState
        get() = subscriptionModel
    override val tracker: PermissionPresenter
        get() = infoModel

    /**
     * Starts on the info view; because this is Compose state, each write through setScreenState
     * recomposes whatever reads screenState.value.
     */
    val screenState: MutableState<UpgradeScreen> = mutableStateOf(UpgradeScreen.UpgradeInfoView)

    fun setScreenState(value: UpgradeScreen) {
        screenState.value = value
    }
}
