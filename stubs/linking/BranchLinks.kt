// Stand-in for the link-creation part of the Branch deep-link SDK (an outside service), under the
// names the app's DeepLinkGenerator uses. No link server is reached: a queued link request is
// answered here with a short link, whose path is the alias (or a random key) and whose data (the
// link's properties) are kept on this device under that path, in place of the link server, so that
// the session stand-in (deeplink.BranchSdk) reads them back when the app is opened with it.
// Answers are cached per properties, as Branch caches generated URLs.
package linking

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class BranchError(override val message: String, val errorCode: Int) : Exception(message)

class ServerResponse(val statusCode: Int, private val body: JSONObject) {
    fun getObject(): JSONObject = body
}

/** The body of a link request; equal bodies give the same link. */
class LinkProperties : JSONObject() {
    var duration = 0
    var tags: ArrayList<String>? = null
    var alias: String? = null
    var channel: String? = null
    var feature: String? = null
    var stage: String? = null
    var campaign: String? = null
    var data: JSONObject? = null

    override fun equals(other: Any?) = other is LinkProperties && other.toString() == toString()
    override fun hashCode() = toString().hashCode()
}

class PrefHelper(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE)

    private fun token(key: String): String = preferences.getString(key, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(key, it).apply() }

    fun getRandomizedBundleToken(): String = token("bnc_randomized_bundle_token")
    fun getRandomizedDeviceToken(): String = token("bnc_randomized_device_token")
    fun getString(key: String): String = preferences.getString(key, null) ?: "bnc_no_value"

    companion object {
        fun log(message: String) = Log.i("BranchSDK", message)
    }
}

class LinkRequest(context: Context, val requestCode: Int) {
    val prefHelper = PrefHelper(context)
    var callback: BranchSdk.Callback? = null
    var waitForInit = false
    var isRetryOnFailure = true
    var linkProperties: LinkProperties? = null
    var hasError = false
    var postData: JSONObject? = null
        private set

    fun setPostData(data: JSONObject) {
        postData = data
    }

    fun refreshSession() {}
}

class BranchSdk private constructor(val context: Context) {
    enum class State { UNINITIALISED, INITIALISED }

    fun interface Callback {
        fun onLinkGenerated(url: String?, error: BranchError?)
    }

    class TrackingState {
        var disabled = false
    }

    val urlCache = ConcurrentHashMap<LinkProperties, String>()
    val trackingState = TrackingState()
    val state = State.INITIALISED
    val prefHelper = PrefHelper(context)

    /** Answers the request here: its link is built from its properties. */
    fun queueRequest(request: LinkRequest) {
        val properties = request.linkProperties ?: return request.callback?.onLinkGenerated(null, BranchError("Trouble creating a URL.", -102)) ?: Unit
        val url = urlCache.getOrPut(properties) { buildUrl(properties) }
        request.callback?.onLinkGenerated(url, null)
    }

    inner class ServerExecutor {
        fun execute(request: LinkRequest): Future<ServerResponse> = CompletableFuture.completedFuture(
            ServerResponse(200, JSONObject().put("url", request.linkProperties?.let(::buildUrl)))
        )
    }

    private fun buildUrl(properties: LinkProperties): String {
        val data = JSONObject()
        listOf("~channel" to properties.channel, "~feature" to properties.feature, "~campaign" to properties.campaign, "~stage" to properties.stage)
            .filter { !it.second.isNullOrEmpty() }
            .forEach { data.put(it.first, it.second) }
        properties.data?.let { linkData -> linkData.keys().forEach { data.put(it, linkData.get(it).toString()) } }
        val key = properties.alias?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString().replace("-", "").take(11)
        linkData(context).edit().putString(key, data.toString()).apply()
        return Uri.Builder().scheme("https").authority(LINK_DOMAIN).appendPath(key).build().toString()
    }

    companion object {
        const val LINK_DOMAIN = "exakt.app.link"
        private var instance: BranchSdk? = null

        /** The data of the links made on this device, by their path. */
        fun linkData(context: Context): SharedPreferences = context.getSharedPreferences("branch_links", Context.MODE_PRIVATE)

        @Synchronized
        fun getInstance(context: Context): BranchSdk = instance ?: BranchSdk(context.applicationContext ?: context).also { instance = it }
    }
}

/** Collects a link's analytics values and custom data before the request is made. */
class ContentBuilder(val appContext: Context) {
    var keywordsList: ArrayList<String> = ArrayList()
    var feature: String? = null
    var alias: String? = null
    var channel: String? = null
    var stage: String? = null
    var campaign: String? = null
    var duration = 0
    val metadataJson = JSONObject()
    val branch: BranchSdk? = BranchSdk.getInstance(appContext)

    fun addCustomMetadata(value: Any?, key: String) {
        metadataJson.put(key, value)
    }
}
