package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * All eight keys are required, and renaming a property changes its expected key.
 */
@Serializable
data class PreventionNextLevel(
    val ctaAdvance: String,
    val ctaAdvanceAnyway: String,
    val ctaStay: String,
    val requirementConsistency: String,
    val requirementTechnique: String,
    val requirementsTitle: String,
    val title: String,
    val weeksOnLevelTitle: String,
)
