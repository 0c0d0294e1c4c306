/*
 * Holds one process-wide LocaleListCache, so every caller shares the same cached list.
 */
package app.locale

object LocaleCacheHolder {
    val cache = LocaleListCache()
}
