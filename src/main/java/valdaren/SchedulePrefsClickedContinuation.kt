/*
 * Posts the TortaLin2 navigation event on the app-wide navigation event bus.
 */
package valdaren

import app.container.AppContainer
import app.navigation2.NavigationEvent

suspend fun schedulePrefsClicked() {
    val navigationEventBus = AppContainer.navigationEventBus()
    navigationEventBus.post(NavigationEvent.TortaLin2)
}
