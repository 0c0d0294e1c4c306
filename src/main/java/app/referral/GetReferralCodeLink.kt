package app.referral

import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink

/** The user's referral code link as last stored, or null. */
suspend fun getReferralCodeLink(): ReferralCodeLink? = GetPersistedReferralCodeLinkReference()
