/*
 * Single-method source of a LocalDate, to which AppConfigImpl delegates getDate.
 */
package app.tracking3

import exakt.mobile.shared.domain.date.LocalDate

interface DateProvider {
    fun getDate(): LocalDate
}
