/*
 * Checks DateFormatter: the round trip through stored text, strict date ordering, the inclusive
 * isWithin range, and how weeksBetween numbers plan weeks from the Sunday before a Wednesday
 * start.
 */
package app.date

import app.common.dayOfWeek
import app.common.minusDays
import app.common.plusDays
import calendar.WeekDay
import exakt.mobile.shared.domain.date.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateFormatterTest {

    @Test
    fun storedTextReadsBackAsTheSameDay() {
        val date = LocalDate(2024, 3, 5)
        // Stored text is year-month-day with zero-padded month and day.
        assertEquals("2024-03-05", DateFormatter.format(date))
        assertEquals(date, DateFormatter.parse(DateFormatter.format(date)))
    }

    @Test
    fun ordersByYearThenMonthThenDay() {
        assertTrue(DateFormatter.isBefore(LocalDate(2023, 12, 31), LocalDate(2024, 1, 1)))
        assertTrue(DateFormatter.isAfter(LocalDate(2024, 2, 1), LocalDate(2024, 1, 31)))
        // isBefore is strict, so a date is not before itself.
        assertFalse(DateFormatter.isBefore(LocalDate(2024, 1, 1), LocalDate(2024, 1, 1)))
        // Both ends of the range count: 31 January lies within 1–31 January, but 1 February does
        // not.
        assertTrue(isWithin(LocalDate(2024, 1, 31), LocalDate(2024, 1, 1), LocalDate(2024, 1, 31)))
        assertFalse(isWithin(LocalDate(2024, 2, 1), LocalDate(2024, 1, 1), LocalDate(2024, 1, 31)))
    }

    @Test
    fun planWeeksRunSundayToSaturdayFromTheSundayBeforeTheStart() {
        val wednesdayStart = LocalDate(2024, 3, 6)
        assertEquals(WeekDay.WEDNESDAY, wednesdayStart.dayOfWeek())
        // The generator lays week n out from start - isoDayNumber + 7 * (n - 1).
        val firstWeekStart = wednesdayStart.minusDays(wednesdayStart.dayOfWeek().isoDayNumber)
        assertEquals(LocalDate(2024, 3, 3), firstWeekStart)
        // 3–9 March is week 1, from 10 March it is week 2, 17 March is week 3, and 2 March, before
        // the first week, is 0.
        assertEquals(1, DateFormatter.weeksBetween(firstWeekStart, wednesdayStart))
        assertEquals(1, DateFormatter.weeksBetween(LocalDate(2024, 3, 9), wednesdayStart))
        assertEquals(2, DateFormatter.weeksBetween(LocalDate(2024, 3, 10), wednesdayStart))
        assertEquals(3, DateFormatter.weeksBetween(firstWeekStart.plusDays(14), wednesdayStart))
        assertEquals(0, DateFormatter.weeksBetween(LocalDate(2024, 3, 2), wednesdayStart))
    }
}
