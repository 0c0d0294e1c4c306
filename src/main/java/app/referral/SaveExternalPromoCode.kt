/*
 * Persists a promo code received from outside the app and emits a tech analytics event for it.
 * Both are skipped when the subscription provider's clearCache call returns non-null, or when the
 * same code is already stored.
 */
package app.referral

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import exakt.mobile.shared.domain.referral.entities.ReferralCode

public suspend fun saveExternalPromoCode(context: SaveExternalPromoCodeContext, promoCode: String) {
    val isAuth: Boolean = !(context.subscriptionProvider.clearCache() == null)
    if (isAuth) {
        return
    } else {
        val savedCode: ReferralCode? = context.updatedReferralCode()
        // With no saved code the safe call yields null, so the comparison is false and the code
        // gets saved.
        val isSame: Boolean = savedCode?.promoCode == promoCode
        if (isSame) {
            return
        } else {
            context.persistExternalPromoCode(promoCode)
            val params: Map<String, ParamValue.StringParamValue> = mapOf(Pair("external_promo_code", ParamValue.StringParamValue(promoCode)))
            val event: AnalyticsEvent.TechEvent = AnalyticsEvent.TechEvent("external_promo_code_saved", params)
            context.tracker.trackEvent(event)
        }
    }
}
