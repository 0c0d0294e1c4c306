/*
 * Groups account-related text values as non-null string properties, serializable with
 * kotlinx.serialization so the whole set can be decoded from or encoded to a keyed format in one
 * step.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer maps each property by its name; since no property has a default
 * value, decoding input that lacks any key throws instead of producing an incomplete object.
 */
@Serializable
data class MyAccount(
    val expiresTitle: String,
    val freeAboutFullAccess: String,
    val joiningDateTitle: String,
    val never: String,
    val remainingDaysTitle: String,
    val remainingExpired: String,
    val remainingUnlimited: String,
    val renewsTitle: String,
    val restoreLinkTitle: String,
    val screenTitle: String,
    val selectedSubscriptionCommonTitle: String,
    val selectedSubscriptionFullAccessValue: String,
    val selectedSubscriptionPreventionValue: String,
    val subscribedManageMySubscription: String,
    val subscribedRenewalOffInfoMessage: String,
    val subscribedRenewalOffProposalMessage: String,
    val subscribedRenewalOnInfoMessage: String,
    val subscribedRenewalOnPlanTitle: String,
    val title: String,
    val trialBadge: String,
    val upgradeSubscribeButton: String,
    val upgradeTitle: String,
    val upgradeWarning: String,
)
