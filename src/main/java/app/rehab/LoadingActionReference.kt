/*
 * Adapts the screen state's loading action into a callable suspend function.
 */
package app.rehab

class LoadingActionReference(private val receiver: SharedRehabAssessmentScreenState) : suspend () -> Unit {
    override suspend operator fun invoke() = receiver.onLoadingAction()
}
