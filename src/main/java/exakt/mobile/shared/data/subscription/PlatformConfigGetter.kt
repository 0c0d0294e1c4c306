/*
 * Returns the environment from the application graph on every invocation.
 */
package exakt.mobile.shared.data.subscription

import app.session.AppSupport

object PlatformConfigGetter : () -> Any
{
   override fun invoke() = AppSupport.getGraph().environment
}
