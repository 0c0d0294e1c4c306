/*
 * Declares what every exercise fields value exposes: display text, rich-text instructions, set and
 * timing counts, and ids of linked entries. ExerciseFieldsImpl supplies them.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable
import richtext.RichText

@Serializable
abstract class ExerciseFields : Fields() {
    abstract val name: String
    abstract val title: String
    abstract val instructions: RichText

    abstract val repetitions: Int
    abstract val sets: Int
    abstract val restTime: Int
    abstract val holdTime: Int?

    abstract val physiotecId: String
    abstract val muscleActionIdList: List<String>
    abstract val stretchActionIdList: List<String>
    abstract val movementTypeId: String?

}
