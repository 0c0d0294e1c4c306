/*
 * Holds reflected debug-metadata methods; EMPTY holds none, and cache stays null until it is
 * assigned.
 */
package coroutines

import java.lang.reflect.Method

internal object DebugMetadataCache {
    class CacheEntry(
        val labelMethod: Method?,
        val sourceMethod: Method?,
        val lineMethod: Method?
    )

    val EMPTY = CacheEntry(null, null, null)

    var cache: CacheEntry? = null
}
