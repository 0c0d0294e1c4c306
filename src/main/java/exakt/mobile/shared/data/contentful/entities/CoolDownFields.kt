/*
 * Serializable field contract for a cool-down entry, extending Fields.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable
import richtext.RichTextNode

@Serializable
abstract class CoolDownFields : Fields() {
    abstract val title: String
    abstract val name: String
    abstract val durationInMin: Int
    abstract val description: RichTextNode
    /**
     * Stores IDs only, not the exercise objects themselves.
     */
    abstract val workoutExerciseIds: List<String>
}
