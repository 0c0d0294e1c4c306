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
) {
    /** The technique requirement ("<level>" filled by the current level). */
    val completeWeeksRequirement: String get() = requirementTechnique

    /** The consistency requirement ("<weeks>" and "<level>" filled). */
    val completeTargetLevelRequirement: String get() = requirementConsistency

    val advanceCta: String get() = ctaAdvance

    val keepLevelCta: String get() = ctaStay

    val secondaryAdvanceCta: String get() = ctaAdvanceAnyway
}
