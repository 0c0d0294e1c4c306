/*
 * Resolves the external promo code: a persisted code wins, otherwise the remote-config
 * "default_promo_code" value is used, with an empty value turned into null.
 */
package app.promocode

suspend fun getExternalPromoCode(): String? = getExternalPromoCode(GetExternalPromoCodeContext())

suspend fun getExternalPromoCode(context: GetExternalPromoCodeContext) =
    context.persistedExternalPromoCode() ?: context.remoteConfig().getString("default_promo_code").ifEmpty { null }
