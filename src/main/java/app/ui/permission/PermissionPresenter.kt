/*
 * Keeps the latest upgrade-subscription content in Compose state; applyContent overwrites it and
 * Screen reads it during composition.
 */
package app.ui.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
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
     * Null until applyContent runs; with structural equality, writing content equal to the current
     * value does not count as a change.
     */
    val state: MutableState<UpgradeSubscriptionContent?> = ComposeStateHelpers.createMutableState(null, structuralEqualityPolicy())

    override fun applyContent(content: UpgradeSubscriptionContent) {
        state.value = content
    }
}
