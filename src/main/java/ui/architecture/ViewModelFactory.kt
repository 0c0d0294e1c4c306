/*
 * A no-argument function that builds a new ScreenViewModel from the stored arguments on each call,
 * with its state type set to UpdateTarget.
 */
package ui.architecture

import app.startup2.MainActivityViewModel
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget

class ViewModelFactory(
    private val parentViewModel: MainActivityViewModel,
    private val collectFlow: Boolean,
    private val createState: (ScreenScope) -> UpdateTarget
) : () -> ScreenViewModel<UpdateTarget> {

    override fun invoke(): ScreenViewModel<UpdateTarget> {
        return ScreenViewModel(parentViewModel, collectFlow, createState)
    }
}
