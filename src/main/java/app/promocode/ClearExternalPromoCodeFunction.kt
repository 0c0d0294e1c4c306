/*
 * Exposes clearExternalPromoCode as one shared no-argument suspend function value, and each call
 * passes the same fixed key string.
 */
package app.promocode

import app.promocodes.clearExternalPromoCode

class ClearExternalPromoCodeFunction private constructor() : suspend () -> Unit {

    companion object {
        val instance = ClearExternalPromoCodeFunction()
    }

    override suspend operator fun invoke() {
        clearExternalPromoCode("externalPromoCode")
    }

}
