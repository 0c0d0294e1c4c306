package app.referral

import app.promocodes.GetPersistedReferralCodeLinkContext
import app.promocodes.getPersistedReferralCodeLink

object GetPersistedReferralCodeLinkReference {
    /**
     * Each call builds a new default context and passes through its nullable result.
     */
    suspend operator fun invoke(): String? {
        return getPersistedReferralCodeLink(GetPersistedReferralCodeLinkContext())
    }
}
