// Stand-in for the Branch deep-link SDK (io.branch.referral.Branch): no Branch service is reached.
// Links are built locally from their properties (see BranchUniversalObject), a session reads its
// referring parameters from the opening link's query, and events and identities go to logcat.
package io.branch.referral

import android.app.Activity
import android.net.Uri
import android.util.Log
import org.json.JSONObject

class BranchError(private val message: String, val errorCode: Int) {
    fun getMessage(): String = message
}

class Branch private constructor() {
    var identity: String? = null
        private set
    var trackingDisabled = false
        private set
    val requestMetadata = LinkedHashMap<String, String>()

    fun interface BranchLinkCreateListener {
        fun onLinkCreate(url: String?, error: BranchError?)
    }

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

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

    /** Starts or restarts a session for an activity; its referring parameters come from the link. */
    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener) = apply { this.callback = callback }

        fun withData(data: Uri?) = apply { this.data = data }

        fun init() {
            val params = JSONObject()
            val link = data ?: activity.intent?.data
            if (link != null) {
                params.put("+clicked_branch_link", true)
                params.put("~referring_link", link.toString())
                link.queryParameterNames.forEach { params.put(it, link.getQueryParameter(it)) }
            } else {
                params.put("+clicked_branch_link", false)
            }
            callback?.onInitFinished(params, null)
        }

        fun reInit() = init()
    }

    companion object {
        private const val TAG = "Branch"
        private val instance = Branch()

        @JvmStatic
        fun getInstance(): Branch = instance

        @JvmStatic
        fun sessionBuilder(activity: Activity): InitSessionBuilder = InitSessionBuilder(activity)
    }
}
