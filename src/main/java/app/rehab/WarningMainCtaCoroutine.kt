/*
 * Marks the warning as displayed through the context, then refreshes the screen state.
 */
package app.rehab

class WarningMainCtaCoroutine(private val state: SharedRehabAssessmentScreenState) {
    suspend operator fun invoke() {
        state.context.markWarningAsDisplayed()
        state.refresh()
    }

}
