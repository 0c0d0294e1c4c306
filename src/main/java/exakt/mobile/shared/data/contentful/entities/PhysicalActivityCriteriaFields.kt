/*
 * Abstract criteria fields that tie a question to a physical activity by its id.
 */
package exakt.mobile.shared.data.contentful.entities

import fields.CriteriaFields

import kotlinx.serialization.Serializable

@Serializable
abstract class PhysicalActivityCriteriaFields : CriteriaFields() {
    abstract val physicalActivityId: String
    abstract val question: String
}
