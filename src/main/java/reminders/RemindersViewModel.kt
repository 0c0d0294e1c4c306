/*
 * View model that starts loading the reminders content as soon as it is created and exposes the
 * result as Compose state read by RemindersScreen.
 */
package reminders

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup2.MainActivityViewModel
import app.session.AppSupport
import kotlinx.coroutines.launch

class RemindersViewModel(
    application: Application,
    parentViewModel: MainActivityViewModel,
) : ViewModel() {
    val application: Application = application
    val parentViewModel: MainActivityViewModel = parentViewModel
    /** Screen state; null until the content has been loaded. */
    val state: MutableState<RemindersState?> = mutableStateOf(null)

    init {
        val contentLoader = ContentFunctionRef(
            receiver = null
        )
        // Loading runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            RemindersLoadCoroutine(this@RemindersViewModel, contentLoader).run()
        }
    }
}
