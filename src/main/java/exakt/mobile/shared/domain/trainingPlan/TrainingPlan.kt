/*
 * Training plans come in two serializable variants, prevention and rehab, which share only an id
 * and otherwise carry different content.
 */
package exakt.mobile.shared.domain.trainingPlan

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.equipment.ExerciseEquipment
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.stage.Stage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, kotlinx.serialization encodes each variant with
 * its SerialName as the type tag, so renaming a tag changes the encoded form.
 */
@Serializable
sealed class TrainingPlan {
    abstract val id: String

    /**
     * The groups getter has no backing field, so it is not serialized.
     */
    @Serializable
    @SerialName("prevention")
    data class Prevention(
        override val id: String,
        val name: String,
        val physicalActivityGroups: List<PhysicalActivityGroup>,
        val readingActivities: List<Activity.Reading>,
        val recommendedEquipment: List<ExerciseEquipment>,
    ) : TrainingPlan() {
        /** The plan's activity groups. */
        val groups: List<PhysicalActivityGroup> get() = physicalActivityGroups
    }

    /**
     * The duration is plain text and nothing here sorts the stages, so their order is kept as
     * given.
     */
    @Serializable
    @SerialName("rehab")
    data class Rehab(
        override val id: String,
        val name: String,
        val description: RichTextDocument,
        val duration: String,
        val sortedStages: List<Stage>,
    ) : TrainingPlan()
}
