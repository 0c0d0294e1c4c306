/*
 * Abstract filter fields that add a name, a policy and a linked muscle action id.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
abstract class MuscleActionFilterFields : FilterFields() {
    abstract val name: String
    abstract val policy: String
    abstract val muscleActionId: String
}
