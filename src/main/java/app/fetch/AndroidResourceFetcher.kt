/*
 * Rewrites an android.resource URI of the form authority/type/name into authority/id by looking
 * the name up in that package's Resources. URIs of any other shape return null.
 */
package app.fetch

import android.net.Uri
import app.request.FetchContext

class AndroidResourceFetcher : FetchMapper {
    override fun map(input: Any, fetchContext: FetchContext): Any? {
        val uri = input as Uri

        return if (uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
            val authority = uri.authority.orEmpty()
            val resources =
                fetchContext.context.packageManager.getResourcesForApplication(authority)
            val type = uri.pathSegments.first()
            val name = uri.pathSegments[1]
            val id = resources.getIdentifier(name, type, authority)

            // getIdentifier returns 0 when nothing matches, so an unknown resource name throws
            // instead of returning null.
            if (id != 0) {
                Uri.parse("android.resource://$authority/$id")
            } else {
                error("Invalid android.resource URI: $uri")
            }
        } else {
            null
        }
    }
}
