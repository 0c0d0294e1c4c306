/*
 * Click handler that, when invoked, reads the entry's click action and passes it to onSelect.
 */
package app.screens2

import app.planDetails.PlanInfoItem
import app.planDetails.OnClickAction

class ItemClickAction(
    private val onSelect: (OnClickAction) -> Unit,
    private val entry: PlanInfoItem
) : () -> Unit {
    override fun invoke() {
        val action = entry.onClickAction
        onSelect(action)
    }
}
