/*
 * Supplies the referral content builder's dependencies, defaulting to the app's link fetcher and
 * the graph's localized strings; callers may pass replacements.
 */
package referralcode

import app.referral.getReferralCodeLink
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.referral.entities.ReferralCodeLink

data class GetReferralCodeContentContext(
  val referralCodeLink: suspend () -> ReferralCodeLink? = ::getReferralCodeLink,
  val localizedStrings: LocalizedStrings = AppSupport.getGraph().localizedStrings,
)
