/*
 * Holds the EnableRemindersHost for the reminders screen, built asynchronously from planId and
 * injuryDay. onEvent and onViewAppear read it from state and throw while it is still null.
 */
package onboarding.reminders

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.schedule2.InjuryDay
import kotlinx.coroutines.launch

class EnableRemindersScreenViewModel(
    planId: String,
    injuryDay: InjuryDay,
    val applicationContext: Application
) : ViewModel() {

    val state = mutableStateOf<EnableRemindersHost?>(value = null)

    init {
        // The lambda captures the constructor arguments, so they need not be kept as fields.
        val loadHost: suspend () -> EnableRemindersHost = {
            createEnableRemindersHost(
                planId = planId,
                injuryDay = injuryDay
            )
        }
        viewModelScope.launch {
            state.value = loadHost()
        }
    }

}
