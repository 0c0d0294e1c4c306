/*
 * Builds a deeplink for a referral code and persists it, together with the promo code and referee
 * count, as a ReferralCodeLink. The one-argument overload fetches the current code and delegates
 * to the two-argument one. Either path stops silently when the code or the deeplink is null.
 */
package app.referral

import exakt.mobile.shared.domain.referral.entities.ReferralCode
import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink

public suspend fun updateReferralCodeLink(context: UpdateReferralCodeLinkContext) {
    val newReferralCode: ReferralCode? = context.updatedReferralCode()
    val newReferralCodeAssigned: Boolean = !(newReferralCode == null)
    if (newReferralCodeAssigned) {
        updateReferralCodeLink(context, newReferralCode)
    } else {
        return
    }
    return
}

public suspend fun updateReferralCodeLink(context: UpdateReferralCodeLinkContext, referralCode: ReferralCode) {
    val deeplink: String? = context.createReferralCodeDeeplink(referralCode.promoCode)
    val hasDeeplink: Boolean = !(deeplink == null)
    if (hasDeeplink) {
        val link: ReferralCodeLink = ReferralCodeLink(deeplink, referralCode.promoCode, referralCode.refereesCount)
        context.persistReferralCodeLink(link)
    } else {
        return
    }
}
