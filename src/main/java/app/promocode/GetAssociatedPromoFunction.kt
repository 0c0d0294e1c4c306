/*
 * Adapts getAssociatedPromo to a (userId, promoCode) suspend function type so it can serve as a
 * context default, and the private constructor leaves the single instance as the only one.
 */
package app.promocode

import app.promocodes.GetAssociatedPromoContext
import app.promocodes.getAssociatedPromo
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.promoCodes.entities.Promo

class GetAssociatedPromoFunction private constructor() : suspend (String, String) -> ExaktResult<Promo>? {

    companion object {
        val instance = GetAssociatedPromoFunction()
    }

    /**
     * Builds a fresh GetAssociatedPromoContext on every call and returns a null result unchanged.
     */
    override suspend operator fun invoke(userId: String, promoCode: String): ExaktResult<Promo>? = getAssociatedPromo(GetAssociatedPromoContext(), userId, promoCode)

}
