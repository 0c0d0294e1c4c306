package app.ui.permission

import androidx.compose.runtime.p0_2
import androidx.compose.runtime.p1_2
import app.upgrade.UpgradeSubscriptionViewState
import app.upgrade.UpgradeSubscriptionViewStateContext
import app.viewstate.ScreenScope
import review.data.ComposeStateHelpers
import subscription3.UpgradeSubscriptionContent

class PermissionPresenter(
    screenScope: ScreenScope,
    context: UpgradeSubscriptionViewStateContext,
) : UpgradeSubscriptionViewState(screenScope, context) {

    /**
     * Starts as null, so Header and Sections draw nothing until applyContent sets a value.
     */
    val state: p0_2<UpgradeSubscriptionContent?> = ComposeStateHelpers.createMutableState(null, p1_2.a)

    override fun applyContent(content: UpgradeSubscriptionContent?) {
        // A null content clears the screen again.
        state.value = content
    }
}
