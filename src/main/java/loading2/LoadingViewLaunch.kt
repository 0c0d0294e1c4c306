/*
 * Hands the view model's callback a HideLoadingJob built on that model.
 */
package loading2

import loading.HideLoadingJob

internal class LoadingViewLaunch(private val viewModel: LoadingViewModel) {

    operator fun invoke() {
        viewModel.callback(HideLoadingJob(viewModel))
    }
}
