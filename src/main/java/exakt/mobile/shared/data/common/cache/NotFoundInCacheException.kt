/*
 * Signals that a cache lookup by key and nullable type found nothing.
 */
package exakt.mobile.shared.data.common.cache

data class NotFoundInCacheException(
    val key: String,
    val type: String?
) : RuntimeException(
    "The Id($key)/Type($type) was expected to be in the cache but it was not found."
)
