/*
 * Suspends to read the current trial, possibly null, from the app graph's notifications object.
 */
package app.debug.options

import app.session.AppSupport
import app.trial.Trial

internal class TrialReference(
    private val resourceResolver: Any
) {
    suspend operator fun invoke(): Trial? {
        val d = AppSupport.getGraph()
        return d.getNotifications().trial()
    }

}
