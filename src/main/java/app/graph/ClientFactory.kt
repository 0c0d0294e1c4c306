/*
 * Switches on kind to build one of three things: the graph's HTTP client for its configured
 * environment, a storage path from a file store, or a deep-link matcher's case-insensitive
 * pattern.
 */
package app.graph

import datastore.FileStorage
import links.DeepLinkMatcher
import paths.StoragePath
import pathutil.rootLength
import java.util.regex.Pattern

class ClientFactory(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).httpClientFactory((target as AppGraph).networkConfig.environment)
        1 -> {
            val storage = target as FileStorage
            val path = storage.producePath()
            // A root length of -1 marks a path that is not absolute, which is rejected with both
            // the producer and the path it gave in the message.
            if (rootLength(path) == -1) throw IllegalStateException("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ${storage.producePath}, instead got $path")
            val okio = path.bytes.utf8()
            StoragePath.of(okio, true)
        }
        else -> {
            val arg = target as DeepLinkMatcher
            // A matcher without a regex yields null rather than a pattern.
            arg.regex?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
        }
    }
}
