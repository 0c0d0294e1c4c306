/*
 * Serializable field contract for an article section: a title and a rich-text body.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable
import richtext.RichTextNode

@Serializable
abstract class ArticleSectionFields : Fields() {
    abstract val title: String
    abstract val body: RichTextNode
}
