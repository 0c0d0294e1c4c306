/*
 * Back-button callback that asks the app container to navigate back.
 */
package reminders

import app.container.AppContainer

internal class BackClickHandler(
    private val viewModel: RemindersViewModel,
) : Function0<Unit> {
    override fun invoke() {
        AppContainer.get().navigateBack()
    }
}
