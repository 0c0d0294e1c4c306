package app.promocode

import app.promocodes.PromoCodeUtils

/**
 * Singleton suspend lambda over the persisted lookup, used as an injectable default.
 */
class GetPersistedExternalPromoCodeFunction private constructor() : suspend () -> String? {

    companion object {
        val instance = GetPersistedExternalPromoCodeFunction()
    }

    override suspend operator fun invoke(): String? = PromoCodeUtils.getPersistedExternalPromoCode()

}
