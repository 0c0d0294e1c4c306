/*
 * Declares a stretch action's name, target muscle, stretch type and numeric intensity.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
abstract class StretchActionFields : Fields() {
    abstract val name: String
    abstract val targetMuscle: String
    abstract val stretchType: String
    abstract val intensity: Int
}
