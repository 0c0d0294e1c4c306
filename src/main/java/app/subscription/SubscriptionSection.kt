/*
 * The two renewal states a section can show, each pairing its messages with a manage-subscription
 * action; value equality feeds the banner variants' equals.
 */
package app.subscription

public sealed class SubscriptionSection {
    public data class RenewalOn(
        public val renewalInfoMessage: String,
        public val manageSubscriptionItem: ActionItem,
    ) : SubscriptionSection()

    public data class RenewalOff(
        public val proposeAutoRenewalMessage: String,
        public val manageSubscriptionItem: ActionItem,
        public val renewalManagementInfoMessage: String,
    ) : SubscriptionSection()
}
