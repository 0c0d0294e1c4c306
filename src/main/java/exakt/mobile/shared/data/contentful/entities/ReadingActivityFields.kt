/*
 * Abstract reading activity fields: keywords, title, length in minutes, a ReadingLevel and a
 * summary, added to the ActivityFields base.
 */
package exakt.mobile.shared.data.contentful.entities

import fields.ActivityFields

import kotlinx.serialization.Serializable

import reading.ReadingLevel

@Serializable
abstract class ReadingActivityFields : ActivityFields() {

    abstract val keywords: List<String>

    abstract val title: String

    abstract val minutes: Int

    abstract val level: ReadingLevel

    abstract val summary: String
}
