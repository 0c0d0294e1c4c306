/*
 * Holds seven texts about completing a stage and starting the next.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class CompleteStage(
    val completeCriteria: String,
    val criteria: String,
    val current: String,
    val progressNextStage: String,
    val question: String,
    val recommendation: String,
    val startNext: String,
)
