package app.sheet

import re.InitialRestExtraInfo
import sheets.SheetHolder

/** A screen part's state that shows one sheet of kind [T] at a time; closing the sheet hides it. */
abstract class BottomSheetState<T> : SheetHolder<T>() {
    abstract fun hide()

    override fun clear() = hide()
}

/** The sheets the activities tab shows over its content. */
sealed class BottomSheet {
    /** Why the first days of an injury plan are rest days, with the link to read more. */
    data class InitialRestInfo(val content: InitialRestExtraInfo) : BottomSheet()
}
