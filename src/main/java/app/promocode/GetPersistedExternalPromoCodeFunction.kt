/*
 * Wraps the persisted external promo code lookup as a shared suspend function, and
 * GetExternalPromoCodeContext uses this instance as its default persisted source.
 */
package app.promocode

import app.promocodes.getPersistedExternalPromoCode

class GetPersistedExternalPromoCodeFunction private constructor() : suspend () -> String? {

    companion object {
        val instance = GetPersistedExternalPromoCodeFunction()
    }

    override suspend operator fun invoke(): String? = getPersistedExternalPromoCode()

}
