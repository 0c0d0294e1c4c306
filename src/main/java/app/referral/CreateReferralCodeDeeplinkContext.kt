package app.referral

import app.analytics.tracking.GlobalTracker
import app.session.graph
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import app.tracking3.DeeplinkData

/**
 * Each dependency defaults to graph and can be replaced by passing another value.
 */
data class CreateReferralCodeDeeplinkContext(
    val createLink: suspend (DeeplinkData) -> String? = graph.deeplinkProvider::createDeepLink,
    val tracker: GlobalTracker = graph.tracker,
    val localizedStrings: LocalizedStrings = graph.localizedStrings,
)
