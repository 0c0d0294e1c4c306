/*
 * Performs the same lookup as GetPersistedExternalPromoCodeFunction as a separate singleton, and
 * RegisterExternalPromoCodeRedeemedContext uses it as its default persisted-code source.
 */
package app.promocode

import app.promocodes.getPersistedExternalPromoCode

class GetPersistedExternalPromoCodeReference private constructor() : suspend () -> String? {

    companion object {
        val instance = GetPersistedExternalPromoCodeReference()
    }

    override suspend operator fun invoke(): String? = getPersistedExternalPromoCode()

}
