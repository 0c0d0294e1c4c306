package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the key the input must carry. No
 * field is nullable or has a default, so input missing any of these seventeen keys fails to decode
 * instead of falling back to empty text.
 */
@Serializable
/**
 * Strings for the subscriptions screens.
 *
 * @property codePromptInputTip Tip shown for the code prompt input.
 * @property codePromptInstructions Instructions on the code prompt.
 * @property codePromptMainCta Primary CTA on the code prompt.
 * @property codePromptSecondaryCta Secondary CTA on the code prompt.
 * @property codePromptTitle Code prompt title.
 * @property disclaimer Disclaimer text.
 * @property fallbackDescription Fallback description.
 * @property fallbackTitle Fallback title.
 * @property fallbackTitleUpgrade Fallback title for upgrades.
 * @property mainCta Primary CTA.
 * @property promoCodeApplyCta CTA that applies a promo code.
 * @property promoCodeTitle Promo code title.
 * @property secondaryCta Secondary CTA.
 */
data class Subscriptions(
    val codePromptInputTip: String,
    val codePromptInstructions: String,
    val codePromptMainCta: String,
    val codePromptSecondaryCta: String,
    val codePromptTitle: String,
    val disclaimer: String,
    val errorLoadingOffering: String,
    val errorNoOfferingForPromoCode: String,
    val fallbackDescription: String,
    val fallbackTitle: String,
    val fallbackTitleUpgrade: String,
    val mainCta: String,
    val promoCodeApplyCta: String,
    val promoCodeTitle: String,
    val promoEntitlementGrantedDescription: String,
    val refreshSubscriptionError: String,
    val secondaryCta: String,
)
