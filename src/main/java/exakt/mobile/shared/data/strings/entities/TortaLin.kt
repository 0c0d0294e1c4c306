/*
 * Holds one set of text strings for a screen, covering button labels, checks, conditions,
 * education hints, loading and reset dialog text, a notification message and titles, decoded
 * through kotlinx.serialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails if any key is missing or
 * null in the input.
 */
@Serializable
data class TortaLin(
    val buttonCancel: String,
    val buttonReset: String,
    val buttonSave: String,
    val buttonUpdate: String,
    val checksEducation: String,
    val checksTitle: String,
    val conditionSpaceBetweenDaysInjury: String,
    val conditionSpaceBetweenDaysPrevention: String,
    val conditionTwo60One30MinDays: String,
    val education10Min: String,
    val education10MinHighlight: String,
    val educationSelectMore: String,
    val educationSelectMorePrevention: String,
    val loadingDescription: String,
    val loadingTitle: String,
    val notificationMessage: String,
    val resetButtonCancel: String,
    val resetButtonConfirm: String,
    val resetDescription: String,
    val resetTitle: String,
    val selectTimeTitle: String,
    val subtitle: String,
    val title: String
)
