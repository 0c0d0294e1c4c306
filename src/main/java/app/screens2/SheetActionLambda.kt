package app.screens2

import app.planDetails.OnClickAction

/**
 * Passes the action of a sheet item to [onAction].
 */
class SheetActionLambda(
    private val item: OnClickAction.TextAction.DiagnosisWarning,
    private val onAction: (OnClickAction) -> Unit,
) : () -> Unit {

    /**
     * Forwards the item's action as is to the shared handler on every call.
     */
    override fun invoke() {
        onAction(item.onClickAction)
    }
}
