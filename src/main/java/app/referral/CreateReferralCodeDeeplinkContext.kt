/*
 * Holds the link creator, tracker and localized strings that createReferralCodeDeeplink uses. Each
 * defaults to the app graph and can be replaced by the caller.
 */
package app.referral

import app.session.AppSupport
import app.analytics.tracking.GlobalTracker
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import app.tracking3.DeeplinkData

data class CreateReferralCodeDeeplinkContext(
    val createLink: suspend (DeeplinkData) -> String? = AppSupport.graph.deeplinkProvider::createDeeplink,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
)
