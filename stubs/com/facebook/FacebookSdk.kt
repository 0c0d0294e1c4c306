// Stand-in for the Facebook SDK settings (com.facebook.FacebookSdk): the two collection switches the
// app sets; nothing is sent to Facebook.
package com.facebook

object FacebookSdk {
    @JvmStatic
    var autoLogAppEventsEnabled = true
        private set

    @JvmStatic
    var advertiserIDCollectionEnabled = true
        private set

    @JvmStatic
    fun setAutoLogAppEventsEnabled(flag: Boolean) {
        autoLogAppEventsEnabled = flag
    }

    @JvmStatic
    fun setAdvertiserIDCollectionEnabled(flag: Boolean) {
        advertiserIDCollectionEnabled = flag
    }
}
