/*
 * Bundles the suspend lambdas that the referral-link flow depends on, each defaulting to a
 * production implementation so that callers can swap any of them.
 */
package app.referral

import app.promocodes.GetPersistedReferralCodeLinkContext
import app.promocodes.getPersistedReferralCodeLink
import app.session.AppSupport
import exakt.mobile.shared.domain.referral.entities.ReferralCode
import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink
import kotlinx.serialization.json.Json

/**
 * The default persist lambda encodes the link with its generated serializer and stores the JSON
 * string under the referralCodeLink preference key.
 */
public data class UpdateReferralCodeLinkContext(public val persistedReferralCodeLink: suspend () -> ReferralCodeLink? = { getPersistedReferralCodeLink(GetPersistedReferralCodeLinkContext()) }, public val persistReferralCodeLink: suspend (ReferralCodeLink) -> Unit = { link -> AppSupport.graph.preferences.storeString("referralCodeLink", Json.encodeToString(ReferralCodeLink.Companion.serializer(), link)) }, public val updatedReferralCode: suspend () -> ReferralCode? = { GetReferralCodeContext().getReferralCode() }, public val createReferralCodeDeeplink: suspend (String) -> String? = { promoCode -> CreateReferralCodeDeeplinkContext().createReferralCodeDeeplink(promoCode) })
