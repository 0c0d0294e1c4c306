/*
 * Builds today's date from the device calendar in its default time zone. Calendar.MONTH counts
 * from 0, so 1 is added, which makes January 1.
 */
package exakt.common

import exakt.mobile.shared.domain.date.LocalDate
import java.util.Calendar

class SystemDateProvider : DateProvider() {

    override fun currentDate(): LocalDate {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        return LocalDate(
            year = year,
            monthNumber = month,
            dayOfMonth = dayOfMonth)
    }
}
