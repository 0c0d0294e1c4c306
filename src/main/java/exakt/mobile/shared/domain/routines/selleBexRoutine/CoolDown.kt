/*
 * Serializable routine section with serial name "coolDown", holding a rich-text description,
 * exercise pools and two lazily cached summaries.
 */
package exakt.mobile.shared.domain.routines.selleBexRoutine

import exakt.mobile.shared.domain.exercisePool.ExercisePool
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key durationInMin fills manualTotalDurationInMin, which may be null.
 */
@Serializable
@SerialName("coolDown")
data class CoolDown(
    val id: String,
    val title: String,
    val name: String,
    @SerialName("durationInMin")
    val manualTotalDurationInMin: Int?,
    val description: RichTextDocument,
    val exercisePools: List<ExercisePool>
) {
    /**
     * Mirrors the manual value unchanged, so a missing duration stays null.
     */
    val durationSummary: Int? by lazy {
        manualTotalDurationInMin
    }

    /**
     * Pool count; an empty list gives 0.
     */
    val poolSummary: Int by lazy {
        exercisePools.size
    }
}
