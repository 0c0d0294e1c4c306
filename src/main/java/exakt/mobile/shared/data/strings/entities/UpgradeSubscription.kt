/*
 * Holds the text for the subscription upgrade screen as one serializable value, where each
 * property maps to a key of the same name.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is required and has no default, so decoding fails if any key is missing.
 */
@Serializable
data class UpgradeSubscription(
    val currentTag: String,
    val description: String,
    val fullAccessItemDescription: String,
    val fullAccessItemTitle: String,
    val mainCta: String,
    val preventionItemTitle: String,
    val secondaryCta: String,
    val title: String,
    val upgradeAndPlanLoadingDescription: String,
    val upgradeLoadingDescription: String,
    val upgradeTag: String,
)
