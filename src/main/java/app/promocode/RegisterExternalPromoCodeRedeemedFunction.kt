package app.promocode

import app.backend.BackendContext

class RegisterExternalPromoCodeRedeemedFunction private constructor() : suspend (String, String) -> Unit {

    companion object {
        val instance = RegisterExternalPromoCodeRedeemedFunction()
    }

    /**
     * Registers the redemption with the backend. The argument order is user id first, then promo code.
     */
    override suspend operator fun invoke(userId: String, promoCode: String) {
        app.backend.registerExternalPromoCodeRedeemed(BackendContext(), userId, promoCode)
    }

}
