/*
 * Holds the promo presenter for the subscriptions screen and turns view callbacks into finish or
 * go-back calls.
 */
package app.subscriptions

import app.subscriptions.views.PromoScreenModel
import app.viewstate.ScreenScope
import subscriptions.ScopedViewState
import subscriptions.SubscriptionsViewStateContext
import ui.architecture.AndroidScreenScope
import ui.architecture.finish
import ui.architecture.goBack

class SubscriptionsViewModel(
  screenScope: ScreenScope
) : ScopedViewState(screenScope) {
  val presenter = PromoScreenModel(
    screenScope = screenScope,
    context = SubscriptionsViewStateContext.defaultContext
  )

  /**
   * Finishing loading and dismissing both finish the screen; each cast throws ClassCastException
   * unless the scope is an AndroidScreenScope.
   */
  fun onLoadingFinished() {
    (screenScope as AndroidScreenScope).finish()
  }

  fun goBack() {
    (screenScope as AndroidScreenScope).goBack()
  }

  fun dismiss() {
    (screenScope as AndroidScreenScope).finish()
  }
}
