/*
 * Records an external promo code redemption: it resolves the user id once, registers the
 * redemption, then sends an analytics tech event carrying both values.
 */
package app.promocode

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue.StringParamValue

suspend fun registerExternalPromoCodeRedeemed(context: RegisterExternalPromoCodeRedeemedContext, currentPromoCode: String) {
    val userId = context.userId()
    context.registerPromoCodeRedeemed(userId, currentPromoCode)
    // Tracking runs after registration, so if registration throws, no event is sent.
    context.tracker.trackEvent(event = AnalyticsEvent.TechEvent("external_promo_code_redeemed", mapOf(
        "user_id" to StringParamValue(userId),
        "external_promo_code" to StringParamValue(currentPromoCode)
    )))
}
