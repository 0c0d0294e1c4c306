/*
 * Suspending call that fetches the sound-effects settings through the app graph's queries.
 */
package weltario

import app.session.AppSupport

class InitialLoadCoroutine constructor() {
    suspend operator fun invoke(): Any? {
        return AppSupport.getGraph().weltaRio.queries.getSoundEffectsSettings()
    }
}
