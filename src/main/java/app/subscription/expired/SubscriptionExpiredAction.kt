/*
 * The actions an expired-subscription call to action can trigger: Close or NavigateToTelriTec.
 * Each object's toString returns its own name.
 */
package app.subscription.expired

public sealed class SubscriptionExpiredAction() {
  public data object Close : SubscriptionExpiredAction() {
    public override fun toString(): String = "Close"

  }

  public data object NavigateToTelriTec : SubscriptionExpiredAction() {
    public override fun toString(): String = "NavigateToTelriTec"

  }
}
