/*
 * Hides the banner: casts state to LoadingViewModel, plays the animation in reverse, then clears
 * the current banner.
 */
package loading

import loading2.LoadingViewModel

class HideLoadingJob(private val state: SharedLoadingViewState) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val viewModel = state as LoadingViewModel
        viewModel.lazyValue.playInverse();
        viewModel.state.value = null;
    }
}
