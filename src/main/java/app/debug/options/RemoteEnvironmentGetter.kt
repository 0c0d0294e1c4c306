/*
 * Returns what RemoteStringLookup.instance yields for contentful_environment, cast to String; a
 * null or non-String value makes the cast throw.
 */
package app.debug.options

import app.backend.RemoteStringLookup

internal object RemoteEnvironmentGetter : () -> String {
    override fun invoke(): String = RemoteStringLookup.instance("contentful_environment") as String
}
