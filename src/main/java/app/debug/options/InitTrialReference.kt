/*
 * Starts a trial by calling initTrial on the notifications object, passing the application
 * component.
 */
package app.debug.options

import app.session.AppSupport

internal class InitTrialReference(
    private val resourceResolver: Any
) { suspend operator fun invoke() { val d = AppSupport.getGraph(); d.getNotifications().initTrial(AppSupport.getGraph().getApplicationComponent()) }
}
