/*
 * Reads the persisted app event through the shared application preferences graph.
 */
package app.presentation.appEvent

import app.session.AppSupport
import storage.readPersistedAppEvent

class AppEventPersistedLambda() {

    suspend operator fun invoke() = readPersistedAppEvent(
        getPersisted = AppSupport.graph.preferences,
    )
}
