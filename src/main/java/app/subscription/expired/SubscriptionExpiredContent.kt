/*
 * Holds the limited-access title and description for an expired subscription, plus a primary and a
 * secondary call to action.
 */
package app.subscription.expired

public data class SubscriptionExpiredContent(
  public val limitedAccessTitle: String,
  public val limitedAccessDescription: String,
  public val primaryCta: SubscriptionExpiredCallToAction,
  public val secondaryCta: SubscriptionExpiredCallToAction,
)
