package exakt.mobile.shared.data.contentful.entities

import fields.CriteriaFields

import kotlinx.serialization.Serializable

/**
 * These criteria carry only a question text.
 */
@Serializable
abstract class QuestionCriteriaFields : CriteriaFields() {
    abstract val question: String
}
