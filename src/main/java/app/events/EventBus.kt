package app.events

import loading.Banner
import observer.ObserverHolder

/** Where app-wide events go: a loading banner is shown over the screens and runs its action. */
object eventBus {
    fun post(banner: Banner) = ObserverHolder.observer.onEvent(banner)
}
