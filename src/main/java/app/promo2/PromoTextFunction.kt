/*
 * Builds an offering's promo title and description from remote-config values keyed by its tag,
 * using localized fallbacks when a value is null or blank; the outer function fetches the app
 * graph's remote config and hands it to a nested helper.
 */
package app.promo2

import localization.LocalizedStringsProvider
import app.session.AppSupport
import exakt.common.isBlankOrEmpty
import logging.CompositeLogger
import plugin.adapter.RemoteConfigPluginAdapter as Auth

fun getPromoTextForOffering(offeringTag: String?, upgrading: Boolean): OfferingPromoText {
    val graph = AppSupport.graph
    val strings = LocalizedStringsProvider.get()
    val logger = AppSupport.graph.logger

    val auth = graph.remoteConfig

    fun fallbackPromoText(remoteConfig: Auth, logger: CompositeLogger, offeringTag: String?): OfferingPromoText {

        // Versioned offerings read the texts of their base offering
        val tag = when (offeringTag) {
            "InfluencerDec23Offering_v2" -> "InfluencerDec23Offering"
            "ReferralsOffering_v2" -> "ReferralsOffering"
            "NewYear24Offering_v2" -> "NewYear24Offering"
            else -> offeringTag
        }

        // Example: "ReferralsOffering_v2" gives keys "ReferralsOffering_title" and
        // "ReferralsOffering_description"; a null tag gives "default_title".
        val prefix = tag ?: "default"
        val titleKey = "${prefix}_title"
        val descriptionKey = "${prefix}_description"
        var promoTitle = if (upgrading) strings.subscriptions.fallbackTitleUpgrade else strings.subscriptions.fallbackTitle
        var rts = remoteConfig.getReviewValue(titleKey)

        // A blank remote title counts as absent, keeping the localized title picked by upgrading.
        if (rts.isBlankOrEmpty())
            rts = null
        if (rts != null)
            promoTitle = rts

        val longDescription = strings.subscriptions.fallbackDescription
        var promoText = remoteConfig.getReviewValue(descriptionKey)
        if (promoText.isBlankOrEmpty())
            promoText = null
        // Unlike the title, the description fallback ignores upgrading.
        val promoTextFinal = promoText ?: longDescription

        return OfferingPromoText(promoTitle, promoTextFinal)
    }

    return fallbackPromoText(auth, logger, offeringTag)
}
