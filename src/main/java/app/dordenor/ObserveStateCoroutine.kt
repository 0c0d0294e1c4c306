/*
 * Suspends until the loader returns, then stores its result in the view model's state.
 */
package app.dordenor

import dordenor.DordeNorContent

suspend fun ObserveStateCoroutine(viewModel: InjuryViewModel, loader: suspend () -> DordeNorContent) {
    viewModel.uiState.value = loader()
}
