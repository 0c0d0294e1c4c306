/*
 * Turns a RichTextDocument into Compose UI by stacking its elements top to bottom in a Column. A
 * private extension draws each element by mapping its type to one list, heading, hint or label
 * component and passing only plain text. The three public wrappers at the end give the same result
 * under other names or call shapes.
 */
package app.area.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lists.ListComponents
import app.lists.Headings
import app.lists.Hints
import app.lists.CaptionLayout
import app.lists.Label
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement

/**
 * Composable, который рендерит переданный AST.
 */
@Composable
fun render(modifier: Modifier = Modifier, document: RichTextDocument) {
    Column(modifier = modifier) {
        // Elements render in list order, one child of the Column each, and an empty document gives
        // an empty Column.
        document.elements.forEach { element ->
            element.render()
        }
    }
}

@Composable
private fun RichTextElement.render() {
    // Lists and block quotes are reduced to their paragraphs' text. Element types with no branch
    // here render nothing.
    when (this) {
        is RichTextElement.Heading.Heading1 -> Headings.Heading1.render(text = text)
        is RichTextElement.Heading.Heading2 -> Headings.Heading2.render(text = text)
        is RichTextElement.Hint.Warning -> Hints.Warning.render(text = text)
        is RichTextElement.Hint.Information -> Hints.Information.render(text = text)
        is RichTextElement.Paragraph -> Label(text = text)
        is RichTextElement.ItemList.UnorderedList -> ListComponents.UnorderedList.render(items.map { it.paragraph.text })
        is RichTextElement.ItemList.OrderedList -> ListComponents.OrderedList.render(items.map { it.paragraph.text })
        is RichTextElement.BlockQuote -> CaptionLayout(paragraph.text)
        is RichTextElement.Divider -> Divider()
        is RichTextElement.ItemList.IconList -> ListComponents.IconList.render(
            items.map {
                // Each icon item pairs its iconId with its paragraph's text, and the items keep
                // their order.
                ListComponents.IconList.IconListItem(it.iconId, it.item.paragraph.text)
            }
        )
        else -> Unit
    }
}

/** Renders this document, as [render] does. */
@Composable
fun RichTextDocument.renderDocument() = render(document = this)

/** Renders [document], as [render] does. */
@Composable
@JvmName("renderDocumentOf")
fun renderDocument(document: RichTextDocument) = render(document = document)

/** A rich-text document, as the level guide names it. */
@Composable
fun RichText(document: RichTextDocument) = render(document = document)
