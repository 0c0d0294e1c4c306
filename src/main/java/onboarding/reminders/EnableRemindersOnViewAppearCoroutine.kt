/*
 * When the view appears, plays the loaded host's animation in viewModelScope; with no host loaded
 * yet, NullValueException is thrown.
 */
package onboarding.reminders

import androidx.lifecycle.viewModelScope
import exakt.mobile.shared.common.NullValueException
import kotlinx.coroutines.launch

fun EnableRemindersScreenViewModel.onViewAppear() {
    viewModelScope.launch {
        val state = state.value ?: throw NullValueException(EnableRemindersHost::class, "")

        state.animationState.play()
    }
}
