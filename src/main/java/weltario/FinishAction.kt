/*
 * Callback that moves the view model on to its next step.
 */
package weltario

class FinishAction constructor(
    private val viewModel: WeltaRioViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.onNextStep()
    }
}
