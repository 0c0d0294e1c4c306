/*
 * Navigates up one step when invoked, and never reads the stored screen state.
 */
package app.summary

import app.container.AppContainer

class ClearReportsAction(val tag: SummaryScreenState) : Function0<Unit> {
    override fun invoke() {
        AppContainer.navigator().navigateUp()
    }
}
