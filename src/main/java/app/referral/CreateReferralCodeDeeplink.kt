/*
 * Builds a shareable deeplink for a promo code through the context's link creator, using the
 * localized title and description. It then records a tech analytics event holding the code and the
 * resulting link.
 */
package app.referral

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue.StringParamValue
import app.tracking3.DeeplinkData

suspend fun CreateReferralCodeDeeplinkContext.createReferralCodeDeeplink(
    promoCode: String,
): String? {
    val id = "promoCode/$promoCode"
    val deeplinkStrings = localizedStrings.deeplinkReferral

    val data = DeeplinkData(
        id = id,
        title = deeplinkStrings.title,
        contentDescription = deeplinkStrings.description,
        data = mapOf("promoCode" to promoCode),
    )

    // When no link is created this returns null before tracking, so a failed creation records no
    // event.
    val deepLink = createLink(data) ?: return null
    tracker.trackEvent(
        AnalyticsEvent.TechEvent(
            name = "referral_code_deeplink_generated",
            params = mapOf(
                "referral_code" to StringParamValue(promoCode),
                "deeplink" to StringParamValue(deepLink),
            )
        )
    )
    return deepLink
}
