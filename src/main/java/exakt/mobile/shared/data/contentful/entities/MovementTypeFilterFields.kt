package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

/**
 * An abstract way of referencing movement type filter fields.
 */
@Serializable
abstract class MovementTypeFilterFields : FilterFields() {

    abstract val name: String
    abstract val policy: String
    /**
     * Holds only the linked movement type's id, not the entry itself.
     */
    abstract val movementTypeId: String
}
