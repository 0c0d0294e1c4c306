/*
 * View model that starts loading content for an id and an optional date when it is created, and
 * exposes the result as Compose state.
 */
package app.zenvetro

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSupport
import app.running.ContentModel
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.launch

class ZenveTroScreenViewModel(
  id: String,
  date: String?
) : ViewModel() {

  val contentProvider: suspend (String, LocalDate?) -> ContentModel =
    ZenveTroContentReference(AppSupport.graph)
  /**
   * This stays null until the load coroutine finishes, so readers must handle null.
   */
  val state = mutableStateOf<ContentModel?>(null)

  init {
    viewModelScope.launch {
      ZenveTroLoadCoroutine(this@ZenveTroScreenViewModel, id, date).run()
    }
  }
}

typealias ZenveTroViewModel = ZenveTroScreenViewModel
