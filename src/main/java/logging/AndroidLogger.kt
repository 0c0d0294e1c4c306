/*
 * Sends warnings, errors and info to the platform log, drops custom keys, and inherits enablement,
 * tree and user id from AbstractLogger.
 */
package logging

import android.util.Log

class AndroidLogger : AbstractLogger() {

    override fun setCustomKey(key: String, value: String) {

    }

    override fun warning(tag: String?, message: String, t: Throwable?) {
        Log.w(tag, message, t)
    }

    override fun error(tag: String?, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }

    override fun info(tag: String?, message: String) {
        Log.i(tag, message)
    }
}
