/*
 * Holds the prevention overview's text as one required String per constructor property, decoded by
 * kotlinx.serialization under each property's name. The title and mobilityLabel getters have no
 * backing field, so they are never serialized and only return mobilityTitle and detailsEntryPoint.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless every one of these keys is present.
 */
@Serializable
data class PreventionOverview(
    val aboutSelleTro: String,
    val advanced: String,
    val advancedDescription: String,
    val areaOfFocusAddArea: String,
    val areaOfFocusDescription: String,
    val areaOfFocusTitle: String,
    val beginner: String,
    val beginnerDescription: String,
    val dashboardCta: String,
    val detailsEntryPoint: String,
    val elite: String,
    val eliteDescription: String,
    val equipmentMoreInfo: String,
    val equipmentTitle: String,
    val levelExercisesDescription: String,
    val levelExercisesTitle: String,
    val mobilityTitle: String,
    val moreInfo: String,
    val selleTroTitle: String,
    val tipsAdvice: String,
) {
    /** The mobility block's title. */
    val title: String get() = mobilityTitle

    /** The label of the mobility block's main button, which opens its details. */
    val mobilityLabel: String get() = detailsEntryPoint
}
