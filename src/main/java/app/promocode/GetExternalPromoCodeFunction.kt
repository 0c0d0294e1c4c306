/*
 * Wraps getExternalPromoCode as a shared no-argument suspend function, so every call builds a
 * default context.
 */
package app.promocode

class GetExternalPromoCodeFunction private constructor() : suspend () -> String? {

    companion object {
        val instance = GetExternalPromoCodeFunction()
    }

    override suspend operator fun invoke(): String? = getExternalPromoCode()

}
