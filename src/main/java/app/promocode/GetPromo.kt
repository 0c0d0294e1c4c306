/*
 * Fetches the promo tied to the current user id and the given code.
 */
package app.promocode

suspend fun getPromo(context: GetPromoContext, currentPromoCode: String) = context.associatedPromo(context.userId(), currentPromoCode)
