package app.sheet

import app.notification2.SubscriptionActions

/** A screen's modal sheet: the sheet it shows ([setSheet], null for none) and whether it is open. */
abstract class SharedSheetState {
    abstract fun setSheet(sheet: SubscriptionActions?)

    abstract suspend fun show()

    abstract suspend fun hide()
}
