/*
 * Keeps the shown text in Compose state, so composables that read textState recompose whenever
 * updateText replaces it.
 */
package app.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import localization.LocalizedStringsProvider

class TextState {
    /**
     * Looked up once, when the instance is built.
     */
    val label = LocalizedStringsProvider.get().generic.paused

    /**
     * Null until the first updateText call.
     */
    var textState by mutableStateOf<String?>(null)
        private set

    fun updateText(text: String) {
        textState = text
    }
}
