/*
 * Holds the text shown on a prevention workout summary, decoded with kotlinx.serialization. Tips
 * come in three groups: core, mobility and strength. Each group has nine variants named by control
 * (full, mid, little) crossed with effort (hard, mid, little), so a caller needs both ratings to
 * pick one. The remaining fields cover level progression and the title.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * None of the 31 constructor properties has a default, so decoding fails if any field is missing.
 * noLevelsExplanation has no backing field, so it is not serialized and always reads
 * mobilityLevelsExplanation.
 */
@Serializable
data class PreventionWorkoutSummary(
    val advanceToNextLevel: String,
    val coreTipFullControlHardEffort: String,
    val coreTipFullControlLittleEffort: String,
    val coreTipFullControlMidEffort: String,
    val coreTipLittleControlHardEffort: String,
    val coreTipLittleControlLittleEffort: String,
    val coreTipLittleControlMidEffort: String,
    val coreTipMidControlHardEffort: String,
    val coreTipMidControlLittleEffort: String,
    val coreTipMidControlMidEffort: String,
    val mobilityLevelsExplanation: String,
    val mobilityTipFullControlHardEffort: String,
    val mobilityTipFullControlLittleEffort: String,
    val mobilityTipFullControlMidEffort: String,
    val mobilityTipLittleControlHardEffort: String,
    val mobilityTipLittleControlLittleEffort: String,
    val mobilityTipLittleControlMidEffort: String,
    val mobilityTipMidControlHardEffort: String,
    val mobilityTipMidControlLittleEffort: String,
    val mobilityTipMidControlMidEffort: String,
    val requirementsForNextLevel: String,
    val strengthTipFullControlHardEffort: String,
    val strengthTipFullControlLittleEffort: String,
    val strengthTipFullControlMidEffort: String,
    val strengthTipLittleControlHardEffort: String,
    val strengthTipLittleControlLittleEffort: String,
    val strengthTipLittleControlMidEffort: String,
    val strengthTipMidControlHardEffort: String,
    val strengthTipMidControlLittleEffort: String,
    val strengthTipMidControlMidEffort: String,
    val title: String,
) {
    /** Why mobility has no levels, shown on a mobility workout's summary. */
    val noLevelsExplanation: String get() = mobilityLevelsExplanation
}
