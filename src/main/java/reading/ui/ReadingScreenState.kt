/*
 * Holds the reading content as observable Compose state, which is null until `setState` supplies
 * it, and turns an item click into navigation carrying the clicked id.
 */
package reading.ui

import androidx.compose.runtime.mutableStateOf
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.presentation.ScreenViewModel
import tips.TipsAndAdviceBlockContent

class ReadingScreenState : ScreenViewModel() {
	val state = mutableStateOf<TipsAndAdviceBlockContent?>(null)
	fun setState(content: TipsAndAdviceBlockContent?) { state.value = content }

	fun onReadingActivityClicked(id: String) {
		AppContainer.navigator().navigate(NavigationEvent.SyteTo(id, false))
	}
}
