/*
 * Sets the sheet content before showing it, the reverse of hideSheet.
 */
package app.notification2

import app.sheet.SharedSheetState

suspend fun showSheet(state: SharedSheetState, sheet: SubscriptionActions) {
    state.setSheet(sheet)
    state.show()
}
