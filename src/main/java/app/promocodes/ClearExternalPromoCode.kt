/*
 * Removes the preference entry whose key is the given promo code.
 */
package app.promocodes

import app.session.AppSupport

suspend fun clearExternalPromoCode(promoCode: String) {
  AppSupport.graph.preferences.remove(promoCode)
}
