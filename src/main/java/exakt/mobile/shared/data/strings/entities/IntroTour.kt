/*
 * Holds ten related text values as one immutable object that is decoded as a unit.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Without defaults, decoding fails when any of these keys is missing.
 */
@Serializable
data class IntroTour(
    val activitiesDashboard: String,
    val activitiesDashboardDescription: String,
    val gotIt: String,
    val hamstringLegStrength: String,
    val levelUp: String,
    val makeItHarder: String,
    val ownSpeed: String,
    val ownSpeedDescription: String,
    val planCreated: String,
    val planCreatedDescription: String,
)
