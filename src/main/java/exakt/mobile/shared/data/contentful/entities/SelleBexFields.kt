/*
 * Declares the abstract properties of a SelleBex entry on top of BaseFields: its text, its
 * rich-text description, its linked plan and activity ids, its weekly frequency bounds, its
 * priority, its rest days and its deprecation flag.
 */
package exakt.mobile.shared.data.contentful.entities

import base.BaseFields

import kotlinx.serialization.Serializable

import richtext.RichText

/**
 * SelleBexFieldsImpl's serializer stores isDeprecated under the key "deprecated".
 */
@Serializable
abstract class SelleBexFields : BaseFields() {
    abstract val isDeprecated: Boolean
    abstract val description: RichText
    abstract val excludedActivities: List<String>
    abstract val maxTimesWeek: Int
    abstract val minTimesWeek: Int
    abstract val name: String
    abstract val plans: List<String>
    abstract val priority: Int
    abstract val restDays: Int
    abstract val title: String
}
