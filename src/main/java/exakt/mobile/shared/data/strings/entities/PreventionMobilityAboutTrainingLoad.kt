/*
 * Six serializable text fields about training load; none has a default, so each key is required
 * when decoding.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionMobilityAboutTrainingLoad(
    val description: String,
    val info1: String,
    val info2: String,
    val info3: String,
    val suggestion: String,
    val title: String,
)
