package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

/**
 * An abstract way of referencing movement type fields.
 */
@Serializable
abstract class MovementTypeFields : Fields() {

    abstract val name: String
    abstract val movement: String
    abstract val supportBase: String
    /**
     * MovementTypeFieldsImpl parses this from a text field, not a JSON number.
     */
    abstract val intensity: Int
}
