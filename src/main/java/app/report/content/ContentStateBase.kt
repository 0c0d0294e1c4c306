package app.report.content

import sheets.SheetHolder

/** A question's state that shows its guide in the sheet: [getInfo] while it is set. */
abstract class ContentStateBase : SheetHolder<InfoContent>() {
    abstract fun getInfo(): InfoContent?
    abstract fun clearInfo()

    override fun current() = getInfo()
    override fun clear() = clearInfo()
}
