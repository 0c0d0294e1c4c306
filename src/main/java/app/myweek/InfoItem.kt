/*
 * Closed set of week-view message kinds that differ only by type, each carrying a single message
 * text.
 */
package app.myweek

sealed class InfoItem {
    abstract val message: String

    data class Explanation(override val message: String) : InfoItem()
    data class Attention(override val message: String) : InfoItem()
    data class Warning(override val message: String) : InfoItem()
    data class Locked(override val message: String) : InfoItem()
}
