/*
 * Holds one exercise's code, image list and video, using the generated serializer.
 */
package exakt.mobile.shared.data.physiotec.entities

import kotlinx.serialization.Serializable

@Serializable
data class ExerciseMedia(
    val code: String,
    val image: List<String>,
    val video: String
)
