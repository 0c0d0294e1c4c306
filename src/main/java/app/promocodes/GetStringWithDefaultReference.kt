/*
 * Adapts a Preferences object into a suspend function of two strings, which passes both strings to
 * storeString in order and returns its result.
 */
package app.promocodes

import data.preferences.Preferences

class GetStringWithDefaultReference(private val receiver: Preferences) : suspend (String, String) -> Any? {
    override suspend fun invoke(p1: String, p2: String): Any? {
        return receiver.storeString(p1, p2)
    }
}
