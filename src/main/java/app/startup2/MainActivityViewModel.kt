package app.startup2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.DialogStateHolder
import app.notification2.NotificationActions
import app.notification2.NotificationBehaviour
import app.notification2.NotificationType
import app.referral.SaveExternalPromoCodeContext
import app.referral.saveExternalPromoCode
import app.session.AppSupport
import app.ui.status.FlashNotificationState
import exakt.common.DateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading2.LoadingViewModel
import logging.CompositeLogger

/**
 * Observes the lifecycle; on resume it emits a new RefreshEvent only when the provider's date
 * differs from the last one.
 */
class MainActivityViewModel() : ViewModel(), LifecycleEventObserver {
    private val logger: CompositeLogger = AppSupport.graph.logger
    private val localDateProvider: DateProvider = AppSupport.graph.dateProvider

    /**
     * Starts with timestamp 0, so any later event stamped with the real time compares unequal.
     */
    val refreshState =
        MutableStateFlow(
            RefreshEvent(
                timestamp = 0L,
                date = localDateProvider.today()
            )
        )

    /**
     * The current timestamp makes each event unequal to the previous one, so the StateFlow still
     * emits when the date is unchanged.
     */
    suspend fun emitRefreshEvent() {
        refreshState.emit(
            RefreshEvent(
                timestamp = System.currentTimeMillis(),
                date = localDateProvider.today()
            )
        )
    }

    val notificationManager = FlashNotificationState()
    /**
     * Work handed to the loading state runs in viewModelScope and is cancelled when this ViewModel
     * is cleared.
     */
    val loadingState = LoadingViewModel { block ->
        viewModelScope.launch {
            block()
        }
    }
    val promoCodes = DialogStateHolder()

    /**
     * The refresh runs after the save returns in the same coroutine, so a throwing save emits no
     * refresh.
     */
    fun onExternalPromoCodeReceived(promoCode: String) {
        viewModelScope.launch {
            val context = SaveExternalPromoCodeContext(
            )
            saveExternalPromoCode(context, promoCode)
            emitRefreshEvent()
        }
    }

    /**
     * Defaults to no actions and auto-hide after 5000 ms.
     */
    fun showFlashNotificationWithDefaults(
        delay: Long = 0,
        type: NotificationType,
        title: String? = null,
        message: String,
    ) {
        showFlashNotification(
            delay, type, NotificationActions.NoneActions,
            title, message, NotificationBehaviour.AutoHide(5000L)
        )
    }

    fun showFlashNotification(
        delay: Long,
        type: NotificationType,
        actions: NotificationActions,
        title: String?,
        message: String,
        behaviour: NotificationBehaviour,
    ) {
        viewModelScope.launch {
            notificationManager.show(
                type = type,
                actions = actions,
                delay = delay,
                title = title,
                message = message,
                behavior = behaviour
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                logger.logInfo("MainActivityViewModel", "App is Resumed")

                // If the date has changed, emit a new refresh event
                val today = AppSupport.graph.dateProvider.today()
                // Resuming on the same date skips the refresh, so observers do not reload.
                if (refreshState.value.date != today) {
                    viewModelScope.launch {
                        refreshState.emit(
                            RefreshEvent(
                                timestamp = System.currentTimeMillis(),
                                date = today
                            )
                        )
                    }
                }

            }

            Lifecycle.Event.ON_PAUSE -> logger.logInfo("MainActivityViewModel", "App is Paused")
            else -> {
                // Do Nothing
            }
        }
    }

    companion object {
        /** [emitRefreshEvent] of [viewModel], as the debug options call it. */
        suspend fun emitRefreshEvent(viewModel: MainActivityViewModel) = viewModel.emitRefreshEvent()
    }
}
