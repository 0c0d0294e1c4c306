package ui.architecture

import app.navigation2.NavigationEvent
import app.notification2.ConfirmCancelDialogContent
import app.notification2.FlashNotification
import app.viewstate.ScreenScope
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import app.scope.ScopeLauncher
import loading.Banner
import observer.ObserverHolder

/**
 * Forwards screen callbacks to the shared ObserverHolder.observer, and navigation calls to
 * AppContainer.scopeLauncher.
 */
class AndroidScreenScope(
    val scope: CoroutineScope
) : ScreenScope() {
    val navigator: ScopeLauncher = ScopeLauncher(scope)

    override val launcher: ScopeLauncher get() = navigator

    /**
     * clear, load and bind act on the app-wide AppContainer.scopeLauncher, not on navigator.
     */
    override fun clear() = AppContainer.scopeLauncher.clear()

    override fun onEvent(event: Banner) = ObserverHolder.observer.onEvent(event)

    override fun onNavigate(notification: FlashNotification) = ObserverHolder.observer.onNavigate(notification)

    override fun onAttach(notification: ConfirmCancelDialogContent) = ObserverHolder.observer.onAttach(notification)

    override fun onResume() = ObserverHolder.observer.onResume()

    override fun onPause() = ObserverHolder.observer.onPause()

    override fun onDetach() = ObserverHolder.observer.onDetach()

    override fun load() = AppContainer.scopeLauncher.load()

    override fun bind(destination: NavigationEvent) = AppContainer.scopeLauncher.navigate(destination)

    /** Refreshes the screens after a change they show: the app's resume, which reloads them all. */
    fun refresh() = onResume()

    /** Leaves the screen, back to the one before it, which refreshes to show what changed. */
    fun close() = refresh().also { bind(NavigationEvent.Dismiss) }

    /** Leaves the screen, as [close]; a flow's last screen then finishes the one before it. */
    fun dismiss() = bind(NavigationEvent.Dismiss)

    /** Leaves the screen once its job is done. */
    fun finish() = bind(NavigationEvent.Dismiss)
}
