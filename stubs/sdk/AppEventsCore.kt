// Stand-in for the Facebook SDK core (its app-events switch), as the crash shield reads it: logging
// is on while the app lets app events be logged automatically (com.facebook.FacebookSdk stand-in).
package sdk

import com.facebook.FacebookSdk

object AppEventsCore {
    @JvmStatic
    fun isLoggingEnabled(): Boolean = FacebookSdk.autoLogAppEventsEnabled
}
