/*
 * Shows a banner: sets it as the view model's state, then plays the animation forward; state must
 * be a LoadingViewModel.
 */
package loading

import loading2.LoadingViewModel

class ShowLoadingJob(
    private val state: SharedLoadingViewState,
    private val content: Banner
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val viewModel = state as LoadingViewModel
        viewModel.state.value = content
        viewModel.lazyValue.play();
    }
}
