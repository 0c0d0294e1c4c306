/*
 * Awaits the given content source and stores its result as the view model's UI state.
 */
package app.onboarding.torreRa

import torrera.TorreRaContent

internal suspend fun TorreRaLoader(
    viewModel: TorreRaViewModel,
    torreRaContent: suspend () -> TorreRaContent,
) {
    viewModel.uiState.value = torreRaContent()
}
