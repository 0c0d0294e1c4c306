/*
 * Hides the shared sheet first, then clears its content to null.
 */
package app.notification2

import app.sheet.SharedSheetState

suspend fun hideSheet(state: SharedSheetState) {
    state.hide()
    state.setSheet(null)
}
