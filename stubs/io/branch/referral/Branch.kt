// Stand-in for the Branch SDK's identity and tracking calls (io.branch.referral.Branch): no Branch
// service is reached; the identity, request metadata and tracking switch are held here.
package io.branch.referral

import android.util.Log

class Branch private constructor() {
    var identity: String? = null
        private set
    var trackingDisabled = false
        private set
    val requestMetadata = LinkedHashMap<String, String>()

    fun setIdentity(userIdentity: String) {
        identity = userIdentity
        Log.i(TAG, "identity: $userIdentity")
    }

    fun setRequestMetadata(key: String, value: String) {
        requestMetadata[key] = value
    }

    fun disableTracking(disable: Boolean) {
        trackingDisabled = disable
    }

    companion object {
        private const val TAG = "Branch"
        private val instance = Branch()

        @JvmStatic
        fun getInstance(): Branch = instance
    }
}
