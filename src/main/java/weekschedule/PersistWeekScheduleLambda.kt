/*
 * Stores a string value under a key in the app preferences, as a suspend function object.
 */
package weekschedule

import app.session.AppSupport

class PersistWeekScheduleLambda : suspend (String, String) -> Unit {
  override suspend operator fun invoke(key: String, value: String) {
    AppSupport.graph.preferences.storeString(
      key = key,
      value = value
    )
  }
}
