package plugin.adapter

import android.content.Context
import app.session.AppSupport
import app.tracking3.DeeplinkData
import app.tracking3.DeeplinkProvider
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Generates deep link
 */
class DeepLinkGenerator(appContext: Context) : DeeplinkProvider {

    val context = appContext

    /**
     * Suspends until DeepLinkCallback resumes the continuation. A continuation may be resumed only
     * once.
     */
    override suspend fun createDeeplink(f: DeeplinkData): String? = suspendCoroutine { cont ->

        val item = BranchUniversalObject()
            .setCanonicalIdentifier(f.id)
            .setTitle(f.title)
            .setContentDescription(f.contentDescription)
        f.contentImageUrl?.let { item.setContentImageUrl(it) }

        // metadata
        val metaData = ContentMetadata()
        f.data.forEach {
            metaData.addCustomMetadata(it.key, it.value)
        }
        item.setContentMetadata(metaData)

        // Missing alias, channel, campaign and stage become empty strings and feature defaults to
        // "Share".
        val properties = LinkProperties()
            .setAlias(f.alias ?: "")
            .setChannel(f.channel ?: "")
            .setFeature(f.feature ?: "Share")
            .setCampaign(f.campaign ?: "")
            .setStage(f.stage ?: "")
        // Fractional minutes are truncated by toInt. Zero or a missing value leaves the duration
        // unset.
        val duration: Int = f.durationInMin?.toInt() ?: 0
        if (duration > 0) {
            properties.setDuration(duration)
        }

        item.generateShortUrl(context, properties, DeepLinkCallback(cont, f))
    }

    /**
     * Resumes the suspended createDeeplink with the link, or null on failure, after reporting any
     * error with the alias. It must run at most once per request.
     */
    class DeepLinkCallback(private val continuation: kotlin.coroutines.Continuation<String?>,
                           private val deeplinkData: DeeplinkData) : Branch.BranchLinkCreateListener {
        override fun onLinkCreate(link: String?, error: BranchError?) {
            // report error
            if (error != null) {
                val message = "Short deeplink generation failed for ${deeplinkData.alias}: ${error.getMessage()}"
                AppSupport.graph.logger.logError("PromoCodes", message, null)
            }
            // resume
            continuation.resume(link)
        }
    }

}
