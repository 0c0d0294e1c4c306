/*
 * Screen state is either no code with one call to action, or a code with a title and outcome.
 */
package app.promo2

sealed class PromoCodeState {
    /**
     * Both variants carry prompt content, so either state can open the prompt.
     */
    abstract val codePromptContent: PromoCodePromptContent

    data class NoPromoCode(val cta: String, override val codePromptContent: PromoCodePromptContent): PromoCodeState()
    data class WithPromoCode(
        val title: String,
        val promoCode: String?,
        override val codePromptContent: PromoCodePromptContent,
        val status: ContentOutcome,
    ): PromoCodeState()
}
