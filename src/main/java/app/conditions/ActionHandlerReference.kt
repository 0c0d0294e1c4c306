/*
 * Function object that hands every TortaLinAction it is invoked with to the view model's
 * tortaLinActionHandler.
 */
package app.conditions

import app.schedule.TortaLinViewModel
import app.tortalin.TortaLinAction

class ActionHandlerReference(private val viewModel: TortaLinViewModel) :
    (TortaLinAction) -> Unit {

    override fun invoke(event: TortaLinAction) {
        viewModel.tortaLinActionHandler(event)
    }
}
