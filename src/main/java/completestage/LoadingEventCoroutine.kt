/*
 * Suspending wrapper that calls the view model's loadAction when invoked.
 */
package completestage

internal class LoadingEventCoroutine(
	private val stageViewModel: CompleteStageViewModel
) {
	suspend operator fun invoke() {
		stageViewModel.loadAction()

	}

}
