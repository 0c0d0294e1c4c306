package exakt.mobile.shared.domain.exercise

import exakt.mobile.shared.domain.equipment.ExerciseEquipment
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.Serializable

/**
 * One exercise of a plan, as the backend lists them per plan. A null holdTime marks a repetitions
 * exercise (totalReps per set, totalSets sets); otherwise each of the totalReps repetitions is held
 * holdTime seconds. Times are in seconds.
 */
@Serializable
data class Exercise(
    val id: String,
    val name: String,
    val title: String,
    val instructions: RichTextDocument,
    val media: Media?,
    val equipment: List<ExerciseEquipment>,
    val tips: List<Tip>,
    val totalSets: Int,
    val totalReps: Int,
    val holdTime: Int?,
    val restTime: Int,
    val repDuration: Int,
    val difficulty: Int,
) {
    @Serializable
    data class Media(val url: String, val videoUrl: String?)

    @Serializable
    data class Tip(val type: TipType, val order: Int, val text: String)

    enum class TipType { Information, Warning }

    // The same figures, as the exercise display mappers name them.
    val repetitions: Int get() = totalReps
    val sets: Int get() = totalSets
    val holdSeconds: Int? get() = holdTime
    val restSeconds: Int get() = restTime
}
