// Stand-in for Branch's universal object (io.branch.indexing.BranchUniversalObject): a piece of
// content a link points to. generateShortUrl builds the link here, with no Branch service: its path
// is the alias (or the content id) and its query holds the link's properties and custom data.
package io.branch.indexing

import android.content.Context
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

class BranchUniversalObject {
    var canonicalIdentifier: String = ""
        private set
    var title: String = ""
        private set
    var description: String = ""
        private set
    var imageUrl: String = ""
        private set
    var metadata = ContentMetadata()
        private set

    fun setCanonicalIdentifier(id: String) = apply { canonicalIdentifier = id }
    fun setTitle(title: String) = apply { this.title = title }
    fun setContentDescription(description: String) = apply { this.description = description }
    fun setContentImageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
    fun setContentMetadata(metadata: ContentMetadata) = apply { this.metadata = metadata }

    fun generateShortUrl(context: Context, properties: LinkProperties, callback: Branch.BranchLinkCreateListener) {
        val builder = Uri.Builder().scheme("https").authority(LINK_DOMAIN)
            .appendPath(properties.alias.ifEmpty { canonicalIdentifier })
        listOf("~channel" to properties.channel, "~feature" to properties.feature, "~campaign" to properties.campaign,
            "~stage" to properties.stage, "\$og_title" to title, "\$og_description" to description, "\$og_image_url" to imageUrl)
            .filter { it.second.isNotEmpty() }
            .forEach { builder.appendQueryParameter(it.first, it.second) }
        metadata.customMetadata.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        callback.onLinkCreate(builder.build().toString(), null)
    }

    companion object {
        const val LINK_DOMAIN = "exakt.app.link"
    }
}
