/*
 * Models stage progression criteria as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, using each subtype's SerialName as its type discriminator.
 */
package exakt.mobile.shared.domain.stage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CriteriaForProgression {
    /**
     * Changing a SerialName value stops stored data written under the old name from decoding.
     */
    @Serializable
    @SerialName("questionCriteria")
    data class QuestionCriteria(
        val id: String,
        val question: String,
    ) : CriteriaForProgression()

    @Serializable
    @SerialName("physicalActivityCriteria")
    data class PhysicalActivityCriteria(
        val id: String,
        val question: String,
        val activityId: String,
    ) : CriteriaForProgression()
}
