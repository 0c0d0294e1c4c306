/*
 * Exposes getPersistedExternalPromoCode as a shared suspending function value whose result may be
 * null.
 */
package app.referral

import app.promocodes.getPersistedExternalPromoCode

class PersistedPromoCodeFunction : suspend () -> String? {
    override suspend fun invoke(): String? = getPersistedExternalPromoCode()

    companion object {
        val instance = PersistedPromoCodeFunction()
    }
}
