package exakt.mobile.android.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import messages.MessageType
import state.DateState

internal class MainActivityViewModel : ViewModel(), LifecycleEventObserver {

    private val logger = AppSupport.graph.logger
    private val clock = AppSupport.graph.dateProvider()
    /**
     * Starts at timestamp 0L. refresh stamps each state with the current time, so repeated
     * refreshes of one date still carry different values.
     */
    private val dateFlow = MutableStateFlow(DateState(clock.today(), 0L))
    val messageState = mutableStateOf<Pair<MessageType, String>?>(null)

    /**
     * Each call runs in its own coroutine and calls are not queued. When two overlap, whichever
     * timer ends first clears the message, even if a newer one is showing.
     */
    fun showMessage(delay: Long = 0L, duration: Long = 4000L, type: MessageType, message: String) {
        viewModelScope.launch {
            // Wait before showing the message, then hide it again after the given duration
            kotlinx.coroutines.delay(delay)
            messageState.value = type to message
            kotlinx.coroutines.delay(duration)
            messageState.value = null
        }
    }

    /**
     * Detect app resumption based on lifecycle events
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                logger.log(TAG, "App is Resumed")

                // If the date has changed since the last time the app was resumed
                // the flow should be refreshed
                val newDate = AppSupport.graph.dateProvider().today()
                // Only the date is compared, so resuming on the same day never triggers a refresh.
                if (dateFlow.value.date != newDate) {
                    refresh(newDate)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                logger.log(TAG, "App is Paused")
            }

            else -> {
                // No action required with other lifecycle events
            }
        }
    }

    fun refresh(date: LocalDate = clock.today()) {
        viewModelScope.launch {
            dateFlow.emit(DateState(date, System.currentTimeMillis()))
        }
    }

    companion object {
        private const val TAG = "MainActivityViewModel"
    }
}
