/*
 * Writes an external promo code into string preferences under the key externalPromoCode, shared
 * through a singleton suspending function.
 */
package app.referral

import app.session.AppSupport

class PersistPromoCodeFunction : suspend (String) -> Unit {
    override suspend fun invoke(externalPromoCode: String) {
        AppSupport.graph.preferences.storeString(
            "externalPromoCode",
            externalPromoCode
        )
    }

    companion object {
        val instance = PersistPromoCodeFunction()
    }
}
