package textstyle

import richtext.style.BoldStyleDefinition
import richtext.style.TextStyleGroup

/** A paragraph's rich-text styles, its bold parts drawn as [style] says. */
fun StandardParagraph(style: BoldStyleDefinition): TextStyleGroup = TextStyleGroup(bold = style)
