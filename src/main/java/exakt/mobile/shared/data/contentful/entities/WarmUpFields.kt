/*
 * Abstract serializable contract for a warm-up's fields, whose values and JSON handling come from
 * WarmUpFieldsImpl.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

import content.Description

@Serializable
abstract class WarmUpFields : Fields() {
    abstract val title: String
    abstract val name: String
    abstract val durationInMin: Int
    abstract val description: Description
    abstract val workoutExerciseIds: List<String>

}
