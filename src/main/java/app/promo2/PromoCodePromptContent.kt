/*
 * Holds prompt text and buttons; the prefilled code may be null.
 */
package app.promo2

data class PromoCodePromptContent(
    val title: String,
    val instructions: String,
    val inputTip: String,
    val prefilledPromoCode: String?,
    val mainCta: String,
    val secondaryCta: String,
)
