/*
 * Creates a SubscriptionsViewModel from the given screen scope.
 */
package app.subscriptions

import app.viewstate.ScreenScope

val SubscriptionsViewModelFactory: (ScreenScope) -> SubscriptionsViewModel =
  { screenScope -> SubscriptionsViewModel(screenScope) }
