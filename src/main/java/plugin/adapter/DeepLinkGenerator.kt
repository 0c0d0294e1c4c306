/*
 * Builds a short share link for a DeeplinkData record and returns it from a suspending call.
 * createDeeplink copies the record's fields into a PurchaseItem and a ContentBuilder, turns the
 * item's properties and the record's data map into custom metadata, and packs everything into a
 * LinkRequest whose JSON body and LinkProperties carry the same values. The request is answered
 * from the SDK's URL cache, queued on the SDK, or answered with an error, and DeepLinkCallback
 * resumes the suspended caller with the link or null. When the builder has no branch instance, the
 * caller is resumed with null directly.
 */
package plugin.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import app.session.AppSupport
import app.tracking3.DeeplinkData
import app.tracking3.DeeplinkProvider
import content.PurchaseItem
import linking.BranchError
import linking.BranchSdk
import linking.ContentBuilder
import linking.LinkProperties
import linking.LinkRequest
import linking.PrefHelper
import linking.ServerResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Generates deep link
 */
class DeepLinkGenerator(appContext: Context) : DeeplinkProvider {

    /**
     * Application context kept for building the ContentBuilder on each call.
     */
    val context = appContext

    /**
     * Suspends until a link or null is produced. The continuation is handed to DeepLinkCallback
     * or, when the builder has no branch, resumed here with null. A continuation from
     * suspendCoroutine can be resumed only once, and a second resume throws IllegalStateException.
     */
    override suspend fun createDeeplink(f: DeeplinkData): String? = suspendCoroutine { cont ->

        val item = PurchaseItem()
        item.canonicalIdentifier = f.id
        f.title?.let { item.ogTitle = it }
        f.contentDescription?.let { item.ogDescription = it }
        f.contentImageUrl?.let { item.ogImageUrl = it }

        // metadata
        val tags = ArrayList<String>()
        val metaData = HashMap<String, String>()
        // Missing optional fields fall back to empty strings, except feature, which defaults to
        // "Share", so the builder always receives non-null values for these five.
        val alias = f.alias ?: ""
        val channel = f.channel ?: ""
        val feature = f.feature ?: "Share"
        val campaign = f.campaign ?: ""
        val stage = f.stage ?: ""
        // A null durationInMin becomes 0. The builder duration is set only when the value is
        // positive, so 0 or less leaves the builder's own default.
        val duration: Int = f.durationInMin?.toInt() ?: 0
        f.data.forEach {
            metaData[it.key] = it.value
        }

        // callback
        val callback = DeepLinkCallback(cont, f)

        val builder = ContentBuilder(context)
        // keywordsList may start null, so it is replaced with an empty list before addAll. tags is
        // empty here, so the list gains no entries.
        if (builder.keywordsList == null) {
            builder.keywordsList = ArrayList()
        }
        builder.keywordsList.addAll(tags)
        builder.feature = feature
        builder.alias = alias
        builder.channel = channel
        builder.stage = stage
        builder.campaign = campaign
        if (duration > 0) {
            builder.duration = duration
        }

        // content properties
        if (!TextUtils.isEmpty(item.ogTitle)) {
            builder.addCustomMetadata(item.ogTitle, "\$og_title")
        }
        if (!TextUtils.isEmpty(item.canonicalIdentifier)) {
            builder.addCustomMetadata(item.canonicalIdentifier, "\$canonical_identifier")
        }
        val canonicalUrl = item.canonicalUrl
        if (!TextUtils.isEmpty(canonicalUrl)) {
            builder.addCustomMetadata(canonicalUrl, "\$canonical_url")
        }
        val keywords = JSONArray()
        for (keyword in item.keywords) {
            keywords.put(keyword)
        }
        if (keywords.length() > 0) {
            builder.addCustomMetadata(keywords, "\$keywords")
        }
        if (!TextUtils.isEmpty(item.ogDescription)) {
            builder.addCustomMetadata(item.ogDescription, "\$og_description")
        }
        if (!TextUtils.isEmpty(item.ogImageUrl)) {
            builder.addCustomMetadata(item.ogImageUrl, "\$og_image_url")
        }
        val expiration = item.expirationDate
        // An expiration of 0 or less is left out, and a positive value is sent as its decimal
        // string.
        if (expiration > 0L) {
            builder.addCustomMetadata("" + expiration, "\$exp_date")
        }
        // Always added: the string "true" when the item's visibility equals PUBLIC, otherwise
        // "false".
        builder.addCustomMetadata("" + (item.visibility == PurchaseItem.ContentPair.PUBLIC), "\$publicly_indexable")
        val contentMetadata: JSONObject = item.contentMetadata.toJson()
        // The item's own content metadata keys are copied first. A JSONException stops the loop at
        // the failing key and keeps the entries already added, and link creation continues.
        try {
            val keys = contentMetadata.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                builder.addCustomMetadata(contentMetadata.get(key), key)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Caller-supplied data entries are added after the content-metadata keys.
        for (key in metaData.keys) {
            builder.addCustomMetadata(metaData[key], key)
        }

        val branch = builder.branch

        // Without a branch instance no request can be sent, so the else branch logs and resumes
        // with null.
        if (branch != null) {

            val aliasTag = builder.alias
            val durationTag = builder.duration
            val tagsTag = builder.keywordsList
            val channelTag = builder.channel
            val featureTag = builder.feature
            val stageTag = builder.stage
            val campaignTag = builder.campaign
            val json = builder.metadataJson
            // Values are read back from the builder so the request body matches what the builder
            // holds. The request carries the callback, waits for SDK initialisation and is not
            // retried.
            val request = LinkRequest(builder.appContext, 2)
            val prefHelper = request.prefHelper
            request.callback = callback
            request.waitForInit = true
            request.isRetryOnFailure = false
            val properties = LinkProperties()
            request.linkProperties = properties

            // request body
            try {
                properties.put("randomized_bundle_token", prefHelper.getRandomizedBundleToken())
                properties.put("randomized_device_token", prefHelper.getRandomizedDeviceToken())
                properties.put("session_id", prefHelper.getString("bnc_session_id"))
                // The click id is sent only when the stored value differs from the "bnc_no_value"
                // marker.
                if (!prefHelper.getString("bnc_link_click_id").equals("bnc_no_value")) {
                    properties.put("link_click_id", prefHelper.getString("bnc_link_click_id"))
                }
                if (durationTag > 0) {
                    properties.duration = durationTag
                    properties.put("duration", durationTag)
                }
                if (tagsTag != null) {
                    properties.tags = tagsTag
                    val tagArray = JSONArray()
                    for (tag in tagsTag) {
                        tagArray.put(tag)
                    }
                    properties.put("tags", tagArray)
                }
                if (aliasTag != null) {
                    properties.alias = aliasTag
                    properties.put("alias", aliasTag)
                }
                if (channelTag != null) {
                    properties.channel = channelTag
                    properties.put("channel", channelTag)
                }
                if (featureTag != null) {
                    properties.feature = featureTag
                    properties.put("feature", featureTag)
                }
                if (stageTag != null) {
                    properties.stage = stageTag
                    properties.put("stage", stageTag)
                }
                if (campaignTag != null) {
                    properties.campaign = campaignTag
                    properties.put("campaign", campaignTag)
                }
                // The metadata JSON is both stored on the properties and written into the body,
                // and "source" is always "android".
                properties.data = json
                properties.put("data", json)
                properties.put("source", "android")
                request.setPostData(properties)
            } catch (e: JSONException) {
                e.printStackTrace()
                // Any JSON failure while building the body marks the request as failed, which
                // skips the sending block below.
                request.hasError = true
            }

            if (!request.hasError) {
                // Without the INTERNET permission, a warning is logged and the callback gets a
                // -102 error, which resumes the caller with a null link.
                val hasInternetPerm = branch.context.checkCallingOrSelfPermission("android.permission.INTERNET")
                if (hasInternetPerm != PackageManager.PERMISSION_GRANTED) {
                    PrefHelper.log("Trouble executing your request. Please add 'android.permission.INTERNET' in your applications manifest file")
                }

                if (hasInternetPerm == PackageManager.PERMISSION_GRANTED) {

                    val urlCache: ConcurrentHashMap<LinkProperties, String> = branch.urlCache
                    val linkProperties = request.linkProperties
                    // A cached URL for equal LinkProperties is returned at once through the
                    // callback, with no network call.
                    if (urlCache.containsKey(linkProperties)) {
                        val url = urlCache[linkProperties]
                        request.callback?.onLinkGenerated(url, null)
                    } else if (request.waitForInit) {
                        branch.queueRequest(request)
                    } else if (branch.trackingState.disabled) {
                        request.refreshSession()
                    } else if (branch.state == BranchSdk.State.INITIALISED) {
                        var response: ServerResponse? = null
                        try {
                            // The wait is the stored bnc_timeout plus 2000 ms, e.g. 5500 + 2000 =
                            // 7500 ms when nothing is stored. Interruption, failure or timeout
                            // leave response null.
                            val timeout = branch.prefHelper.preferences.getInt("bnc_timeout", 5500) + 2000
                            response = branch.ServerExecutor().execute(request).get(timeout.toLong(), TimeUnit.MILLISECONDS)
                        } catch (e: InterruptedException) {
                        } catch (e: ExecutionException) {
                        } catch (e: TimeoutException) {
                        }
                        if (request.isRetryOnFailure) {
                            request.refreshSession()
                        }
                        // Only a 200 response that has a "url" field is stored in the cache, keyed
                        // by the request's link properties.
                        if (response != null && response.statusCode == 200) {
                            try {
                                val url: String = response.getObject().getString("url")
                                if (linkProperties != null) {
                                    urlCache[linkProperties] = url
                                }
                            } catch (ignore: JSONException) {
                                ignore.printStackTrace()
                            }
                        }
                    } else {
                        PrefHelper.log("Warning: User session has not been initialized")
                    }
                } else {
                    request.callback?.onLinkGenerated(null, BranchError("Trouble creating a URL.", -102))
                }
            }
        } else {
            // report errors
            val message = "Short deeplink generation failed for ${f.alias}: session has not been initialized Unable to initialize Branch. Check network connectivity or that your branch key is valid."
            // Logs under the PromoCodes tag and resumes with null, then writes the SDK warning.
            AppSupport.getGraph().logger.logError("PromoCodes", message, null)
            cont.resume(null)

            PrefHelper.log("Warning: User session has not been initialized")
        }
    }

    /**
     * Bridges the SDK callback to the coroutine. An error is logged with the record's alias, and
     * the link, which may be null, resumes the caller in every case.
     */
    class DeepLinkCallback(private val continuation: kotlin.coroutines.Continuation<String?>,
                           private val deeplinkData: DeeplinkData) : BranchSdk.Callback {
        override fun onLinkGenerated(link: String?, error: BranchError?) {
            // report error
            if (error != null) {
                val message = "Short deeplink generation failed for ${deeplinkData.alias}: ${error.message}"
                AppSupport.getGraph().logger.logError("PromoCodes", message, null)
            }
            // resume
            continuation.resume(link)
        }
    }

}
