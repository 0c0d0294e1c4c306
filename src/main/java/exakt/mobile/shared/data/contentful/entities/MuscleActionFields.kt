package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

/**
 * An abstract way of referencing muscle action fields.
 */
@Serializable
abstract class MuscleActionFields : Fields() {

    abstract val name: String
    abstract val movement: String
    abstract val supportBase: String
    /**
     * These fields mirror MovementTypeFields, yet the two types share only the Fields base.
     */
    abstract val intensity: Int
}
