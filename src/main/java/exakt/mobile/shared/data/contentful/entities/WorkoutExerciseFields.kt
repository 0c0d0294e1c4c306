/*
 * Abstract serializable contract for a workout exercise's name, title and linked filter ids.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
abstract class WorkoutExerciseFields : Fields() {
    abstract val name: String
    abstract val title: String
    abstract val filterIdList: List<String>

}
