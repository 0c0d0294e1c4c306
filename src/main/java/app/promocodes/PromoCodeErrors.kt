package app.promocodes

import exakt.common.ExaktError

/** Fetching a promo code's promo failed; the message names the code and the cause. */
data class PromoCodeError(override val message: String, override val details: String? = null) : ExaktError

/** Fetching a user's referral code failed; the message names the user and the cause. */
data class ReferralCodeError(override val message: String, override val details: String? = null) : ExaktError
