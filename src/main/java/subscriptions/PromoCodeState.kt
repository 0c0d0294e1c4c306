/*
 * Promo code states: unknown, deleted, typed by the user, or loaded with a possibly null code.
 */
package subscriptions

sealed class PromoCodeState {
    data object Unknown : PromoCodeState()
    data object Deleted : PromoCodeState()
    data class UserInput(val promoCode: String) : PromoCodeState()
    data class Loaded(val promoCode: String?) : PromoCodeState()
}
