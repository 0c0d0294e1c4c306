/*
 * Models three inputs: a code applied, the code deleted, or preloaded content requested.
 */
package app.promo2

sealed class PromoCodeEvent {
    data class UserAppliedCode(val code: String) : PromoCodeEvent()
    data object UserDeletedCode : PromoCodeEvent()
    data object GetPreloaded : PromoCodeEvent()
}
