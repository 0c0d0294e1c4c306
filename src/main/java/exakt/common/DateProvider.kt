package exakt.common

import exakt.mobile.shared.domain.date.LocalDate

abstract class DateProvider {
    var cachedDate: LocalDate? = null

    /**
     * Once cachedDate is set, it is returned instead of the current date.
     */
    fun today(): LocalDate {
        return cachedDate ?: run{ currentDate() }
    }

    /**
     * The current time in milliseconds since the epoch.
     */
    fun now(): Long = System.currentTimeMillis()

    abstract fun currentDate(): LocalDate

    /** The date set in place of today (the debug options set it), under the name they give it. */
    var todayOverride: LocalDate?
        get() = cachedDate
        set(value) { cachedDate = value }
}
