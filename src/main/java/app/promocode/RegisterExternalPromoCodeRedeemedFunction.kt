package app.promocode

import app.promocodes.ComparisonUtils

class RegisterExternalPromoCodeRedeemedFunction private constructor() : suspend (String, String) -> Unit {

    companion object {
        val instance = RegisterExternalPromoCodeRedeemedFunction()
    }

    /**
     * Delegates to ComparisonUtils. The argument order is user id first, then promo code.
     */
    override suspend operator fun invoke(userId: String, promoCode: String) {
        ComparisonUtils.registerExternalPromoCodeRedeemed(userId, promoCode)
    }

}
