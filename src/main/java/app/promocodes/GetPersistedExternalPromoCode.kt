package app.promocodes

import app.session.AppSupport

/** The promo code that came in from outside (a deep link) and was stored, if any. */
suspend fun getPersistedExternalPromoCode(): String? {
    val getPersistedString: suspend (String) -> String? = AppSupport.getGraph().preferences::getString
    return getPersistedString("externalPromoCode")
}
