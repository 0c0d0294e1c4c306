package app.dialog

import sheets.SheetHolder

/** A dialog's state that shows its [getContent] in the sheet while it is set. */
abstract class ContentDialogState : SheetHolder<DialogContent>() {
    abstract fun getContent(): DialogContent?

    override fun current() = getContent()
}
