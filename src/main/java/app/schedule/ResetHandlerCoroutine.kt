/*
 * Loads the default content and makes it the view model's state.
 */
package app.schedule

internal suspend fun resetHandler(viewModel: TortaLinViewModel) {
    TortaLinViewModel.applyState(viewModel, viewModel.defaultContentLoader())
}
