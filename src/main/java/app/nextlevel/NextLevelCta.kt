/*
 * Two CTA kinds, each carrying only its display label.
 */
package app.nextlevel

sealed class NextLevelCta {
    abstract val label: String

    data class AdvanceLevelCta(override val label: String) : NextLevelCta()
    data class KeepLevelCta(override val label: String) : NextLevelCta()
}
