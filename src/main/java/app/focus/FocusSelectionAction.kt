/*
 * Turns an item into a no-argument click handler that reports the item's areaOfFocus to onSelect.
 */
package app.focus

import app.focusdata.AreaOfFocusItem
import exakt.mobile.shared.domain.activities.AreaOfFocus

class FocusSelectionAction(
    val onSelect: (AreaOfFocus?) -> Unit,
    val item: AreaOfFocusItem,
) : () -> Unit {
    override fun invoke() {
        onSelect(item.areaOfFocus)
    }
}
