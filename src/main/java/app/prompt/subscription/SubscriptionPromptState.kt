/*
 * Holds the sheet the subscription prompt shows as Compose state, which the screen reads through
 * current. render writes it, and every callback clears it by rendering null; one
 * expired-subscription action also navigates afterwards.
 */
package app.prompt.subscription

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.container.AppContainer
import app.editor.ContextStateHolder
import app.navigation2.NavigationEvent
import app.sheets.PromptStateContext
import app.sheets.SharedPromptState
import app.sheets.SheetState
import app.subscription.expired.SubscriptionExpiredAction

class SubscriptionPromptState(context: PromptStateContext) : SharedPromptState(context) {
    /**
     * neverEqualPolicy makes every write count as a change, even null written over null, so
     * readers of current are always notified.
     */
    private val action = mutableStateOf<SheetState?>(null, neverEqualPolicy())
    override val host = ContextStateHolder(context.marketingSurveyContext)
    /**
     * Returns the same holder as host, not a copy.
     */
    val effects: ContextStateHolder
        get() = host

    override val current: SheetState?
        get() = action.value

    override fun render(state: SheetState?) {
        action.value = state
    }

    override fun clear() {
        render(null)
    }

    fun onCelebrationCtaClicked() {
        render(null)
    }

    fun onMarketingSurveyFinished() {
        render(null)
    }

    /**
     * Both actions clear the sheet; NavigateToTelriTec clears it before it asks the app navigator
     * for the TelriTec event.
     */
    fun onSubscriptionExpiredAction(expiredAction: SubscriptionExpiredAction) {
        when (expiredAction) {
            SubscriptionExpiredAction.Close -> render(null)
            SubscriptionExpiredAction.NavigateToTelriTec -> {
                render(null)
                AppContainer.navigator().navigate(
                    NavigationEvent.TelriTec,
                )
            }
        }
    }

    fun onSubscriptionPurchasedCtaClicked() {
        render(null)
    }
}
