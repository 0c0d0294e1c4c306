package app.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.draroto.SelleTroViewModel
import app.sheet.sheet
import screen.SheetContent
import sheets.SheetHolder

/** The global sheet for the strength levels block: shown while it has one open, closing dismisses it. */
@Composable
fun SheetHost(state: SelleTroViewModel, content: @Composable (SheetContent) -> Unit) {
    val holder = remember(state) {
        object : SheetHolder<SheetContent>() {
            override fun current(): SheetContent? = state.getSheet()
            override fun clear() = state.dismissSheet()
        }
    }
    sheet(holder, content)
}
