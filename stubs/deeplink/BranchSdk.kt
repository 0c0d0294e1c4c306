// Stand-in for the session start of the Branch deep-link SDK (an outside service): no link server
// resolves links here, so a link's data are those that the link stand-in (linking.BranchSdk) kept
// for its path on this device, or else the query parameters of the URI the app was opened with.
// The first session of the process keeps its data; a forced new session reads the new URI.
package deeplink

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

object BranchSdk {
    private var sessionParams: JSONObject? = null

    fun sessionBuilder(activity: Activity) = SessionBuilder(activity)

    fun interface Callback {
        fun onInitFinished(referringParams: JSONObject?)
    }

    class SessionBuilder(private val activity: Activity) {
        var callback: Callback? = null
        var uri: Uri? = null
        var forceNewSession = false

        fun start() {
            val params = sessionParams.takeUnless { forceNewSession }
                ?: uri?.lastPathSegment?.let { linking.BranchSdk.linkData(activity).getString(it, null) }?.let(::JSONObject)
                ?: JSONObject().apply {
                    uri?.let { uri -> uri.queryParameterNames.forEach { put(it, uri.getQueryParameter(it)) } }
                }
            sessionParams = params
            callback?.onInitFinished(params)
        }
    }
}
