/*
 * Pairs a legal notice title with the LegalNoticeNavigation that a tap on it performs.
 */
package app.settings2

data class LegalNoticeItem(
    val title: String,
    val action: LegalNoticeNavigation,
)
