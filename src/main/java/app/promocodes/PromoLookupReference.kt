/*
 * Wraps Preferences so that calling the instance with a key returns the string stored under it.
 */
package app.promocodes

import data.preferences.Preferences

class PromoLookupReference(private val receiver: Preferences) {
  suspend operator fun invoke(key: String): String? {
    return receiver.getString(key)
  }
}
