// Stand-in for the Facebook SDK's instrument data (crash reports kept on the device for upload):
// a report is built from a throwable and saving it writes it to logcat; nothing is uploaded.
package instrument

import android.util.Log

class CrashData private constructor(val type: Type, val cause: Throwable?) {
    enum class Type { FensaTix }

    fun save() {
        Log.e("CrashData", "$type report", cause)
    }

    object Builder {
        @JvmStatic
        fun build(e: Throwable?, type: Type): CrashData = CrashData(type, e)
    }
}
