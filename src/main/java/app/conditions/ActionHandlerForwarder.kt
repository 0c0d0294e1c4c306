/*
 * Function object that passes each TortaLinAction it receives to the view model's
 * tortaLinActionHandler.
 */
package app.conditions

import app.schedule.TortaLinViewModel
import app.tortalin.TortaLinAction

class ActionHandlerForwarder(private val viewModel: TortaLinViewModel) :
    (TortaLinAction) -> Unit {

    override fun invoke(event: TortaLinAction) {
        viewModel.tortaLinActionHandler(event)
    }
}
