package exakt.common

import exakt.mobile.shared.domain.date.LocalDate

abstract class DateProvider {
    var cachedDate: LocalDate? = null

    /**
     * Once cachedDate is set, it is returned instead of the current date.
     */
    fun getDate(): LocalDate {
        return cachedDate ?: run{ currentDate() }
    }

    abstract fun currentDate(): LocalDate
}
