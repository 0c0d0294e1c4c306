/*
 * Keeps the screen's content as observable Compose state and starts loading it in the view model's
 * coroutine scope as soon as the view model is built. The state stays null until TorreRaLoader
 * stores the fetched content.
 */
package app.onboarding.torreRa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSupport
import torrera.TorreRaContent
import torrera.GetTorreRaContentContext
import torrera.getTorreRaContent
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf

class TorreRaViewModel : ViewModel() {
    /**
     * Null means the content has not loaded yet; with structural equality, writing a value equal
     * to the current one does not count as a change.
     */
    val uiState: MutableState<TorreRaContent?> = mutableStateOf(null as TorreRaContent?, structuralEqualityPolicy())

    init {
        // The content source is resolved when the view model is created, then loaded in the background.
        val torreRaContent = suspend { GetTorreRaContentContext().getTorreRaContent() }
        viewModelScope.launch {
            TorreRaLoader(
                viewModel = this@TorreRaViewModel,
                torreRaContent = torreRaContent,
            )
        }
    }
}
