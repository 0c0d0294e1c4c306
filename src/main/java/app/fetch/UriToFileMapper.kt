package app.fetch

import android.net.Uri
import app.request.FetchContext
import app.util.UriUtils
import java.io.File

class UriToFileMapper : FetchMapper {
    override fun map(input: Any, fetchContext: FetchContext): Any? {
        val uri = input as Uri

        return if (!UriUtils.isSpecialUri(uri) &&
            (uri.scheme == null || uri.scheme == "file") &&
            uri.path.orEmpty().startsWith('/') &&
            uri.pathSegments.firstOrNull() != null
        ) {
            if (uri.scheme == "file") { // Drops query and fragment
                uri.path?.let(::File)
            } else {
                // A schemeless URI is used whole, so any query or fragment text stays in the file
                // name.
                File(uri.toString())
            }
        } else {
            null
        }
    }
}
