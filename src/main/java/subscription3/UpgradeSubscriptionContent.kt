/*
 * Texts and option list for an upgrade-subscription screen with two call-to-action labels.
 */
package subscription3

data class UpgradeSubscriptionContent(
    val title: String,
    val description: String,
    val subscriptionTypeItems: List<SubscriptionTypeItem>,
    val mainCta: String,
    val secondaryCta: String
)
