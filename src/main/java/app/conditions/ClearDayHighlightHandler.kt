/*
 * Clears the view model's timeChanged value to null when invoked.
 */
package app.conditions

import app.schedule.TortaLinViewModel

class ClearDayHighlightHandler(private val viewModel: TortaLinViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.timeChanged.value = null
    }
}
