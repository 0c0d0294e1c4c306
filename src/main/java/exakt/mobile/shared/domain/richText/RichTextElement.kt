/*
 * Models rich text as a closed set of block types that kotlinx.serialization can encode
 * polymorphically, with each subtype's SerialName serving as its type tag. Lists hold ListItem or
 * IconListItem entries, and these entries, like BlockQuote, wrap a Paragraph rather than raw text.
 */
package exakt.mobile.shared.domain.richText

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RichTextElement {
    @Serializable
    @SerialName("Paragraph")
    data class Paragraph(
        val text: String,
    ) : RichTextElement()

    @Serializable
    sealed class Heading : RichTextElement() {
        @Serializable
        @SerialName("Heading.Heading1")
        data class Heading1(val text: String) : Heading()

        @Serializable
        @SerialName("Heading.Heading2")
        data class Heading2(val text: String) : Heading()
    }

    sealed class Hint : RichTextElement() {
        @Serializable
        @SerialName("Hint.Information")
        data class Information(val text: String) : Hint()

        @Serializable
        @SerialName("Hint.Warning")
        data class Warning(val text: String) : Hint()
    }

    @Serializable
    sealed class ItemList : RichTextElement() {
        @Serializable
        @SerialName("List.Ordered")
        data class OrderedList(val items: List<ListItem>) : ItemList()

        @Serializable
        @SerialName("List.Unordered")
        data class UnorderedList(val items: List<ListItem>) : ItemList()

        @Serializable
        @SerialName("List.Icon")
        data class IconList(val items: List<IconListItem>) : ItemList()
    }

    @Serializable
    object Divider : RichTextElement()

    @Serializable
    @SerialName("BlockQuote")
    data class BlockQuote(val paragraph: Paragraph) : RichTextElement()

    @Serializable
    @SerialName("IconListItem")
    data class IconListItem(
        val iconId: String,
        val item: ListItem,
    )

    @Serializable
    @SerialName("ListItem")
    data class ListItem(val paragraph: Paragraph)
}
