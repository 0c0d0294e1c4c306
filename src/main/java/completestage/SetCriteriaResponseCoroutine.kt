/*
 * Suspending wrapper that emits the given Boolean into the view model's isLoading flow.
 */
package completestage

internal class SetCriteriaResponseCoroutine(
	private val stageViewModel: CompleteStageViewModel,
	private val response: Boolean
) {
	suspend operator fun invoke() {
		stageViewModel.isLoading.emit(response)

	}

}
