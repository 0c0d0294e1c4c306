/*
 * Pairs a call-to-action title with the action it triggers.
 */
package app.subscription.expired

public data class SubscriptionExpiredCallToAction(
  public val title: String,
  public val action: SubscriptionExpiredAction,
)
