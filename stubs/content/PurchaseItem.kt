// Stand-in for the Branch SDK's content object (an outside service), under the name the app's
// DeepLinkGenerator uses: the content a link points to.
package content

import org.json.JSONObject

class PurchaseItem {
    enum class ContentPair { PUBLIC, PRIVATE }

    class Metadata {
        fun toJson() = JSONObject()
    }

    var canonicalIdentifier: String? = null
    var canonicalUrl: String? = null
    var ogTitle: String? = null
    var ogDescription: String? = null
    var ogImageUrl: String? = null
    val keywords = ArrayList<String>()
    var expirationDate = 0L
    var visibility = ContentPair.PUBLIC
    val contentMetadata = Metadata()
}
