/*
 * Pairs a subscription type with an optional banner for LordaLinContent.
 */
package app.notification2

data class LordaLinContent(
    val type: SubscriptionType,
    val subBanner: BannerType?,
)
