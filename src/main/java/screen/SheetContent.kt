package screen

import app.selletro.SelleTroInfoContent

/** The strength levels block's sheets: the one about the levels. */
sealed class SheetContent {
    data class Info(val content: SelleTroInfoContent) : SheetContent()
}
