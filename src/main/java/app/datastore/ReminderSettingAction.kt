/*
 * Runs one of four actions on an untyped payload, picked by kind. Each branch casts payload to the
 * type it expects, so a mismatched pair throws ClassCastException when invoked.
 */
package app.datastore

import androidx.compose.foundation.A_2
import app.lookup.LookupRef
import app.session.AppSupport
import exakt.mobile.shared.common.ExaktDecodingException

// Shared callback; kind selects what is done with payload.
class ReminderSettingAction(val kind: Int, val payload: Any?) : () -> Any? {

  override fun invoke(): Any? =
    when (kind) {
      0 -> (payload as DataStoreImpl<*>).storage.read()
      1 ->
          AppSupport.getGraph()
            .getLogger()
            .logError(
                domain = "getPersistedWorkoutReminderSetting",
                description =
                    "Failed to deserialize workout reminder setting: ${payload as String}",
                throwable = ExaktDecodingException("workout reminder setting", payload),
            )
      2 -> {
        (payload as A_2).K?.invoke()
        // This returns true even when K is null and nothing is called.
        true
      }
      else -> {
        // Any kind other than 0, 1 or 2 lands here, so payload must then be a LookupRef.
        with((payload as LookupRef).table) { this.find(payload.key).value() }
      }
    }
}
