package exakt.mobile.shared.domain.stage

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys; renaming a field breaks decoding of data in the
 * existing format.
 */
@Serializable
data class Stage(
    val id: String,
    val previousStageId: String?,
    val nextStageId: String?,
    val name: String,
    val title: String,
    val description: RichTextDocument,
    val position: Int,
    val activities: List<Activity>,
    val criteriaForProgression: List<CriteriaForProgression>,
    val duration: String,
) {
    /** The names the stage screens and rules read the id, position and title under. */
    val stageId: String get() = id
    val stagePosition: Int get() = position
    val stageTitle: String get() = title
}
