/*
 * Suspending callback that runs the view model's onLoadingStarted inside the caller's coroutine.
 */
package app.conditions

import app.schedule.TortaLinViewModel

class OnLoadingStartedReference(private val viewModel: TortaLinViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.onLoadingStarted()
    }
}
