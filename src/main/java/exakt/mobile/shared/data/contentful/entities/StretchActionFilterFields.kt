/*
 * Declares a filter's name, policy and the id of its linked stretch action.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

@Serializable
abstract class StretchActionFilterFields : FilterFields() {
    abstract val name: String
    abstract val policy: String
    abstract val stretchActionId: String
}
