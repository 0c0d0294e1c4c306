/*
 * Builds a fixed MyWeekContent by generating three week pages with the same per-day recipe and
 * placing them in the past, current and future slots. Each page maps every WeekDay entry to a
 * Filled schedule. The schedule's date is the page start plus that weekday's offset, and its time
 * state is computed against fourthWeekStart. Its single explanation block holds the highlight text
 * only when the date equals fourthWeekStart. The middle page then overwrites its Wednesday with an
 * Empty schedule carrying one activity item.
 */
package myweek

import app.myweek.DaySchedule
import app.myweek.InfoItem
import app.myweek.MyWeekActivityItem
import app.myweek.MyWeekContent
import app.myweek.MyWeekPage
import app.myweek.SubscribeCta
import app.common.plusDays
import calendar.toWeekDay
import dates.isSameDay
import dates.nextWeek
import formatting.toLongString
import localization.LocalizedStringsProvider
import sample.SampleData
import sample.StatusCalculator
import calendar.WeekDay
import activity.status.WorkoutStatus
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.date.LocalDate

fun fetchContent(): MyWeekContent {
    // All page dates are derived from this fixed date rather than from the current day.
    val today = LocalDate(2021, 10, 4)
    // fourthWeekStart acts as the reference point for every page: status and highlight checks on
    // all three pages compare against it, not against today.
    val fourthWeekStart = today.nextWeek()
    val fifthWeekStart = fourthWeekStart.nextWeek()

    // associateWith keeps the order of WeekDay.entries, so days come out in declaration order.
    val firstWeek = WeekDay.entries
        .associateWith<WeekDay, DaySchedule> { weekday ->
            val date = today.plusDays(weekday.dayOffset)
            DaySchedule.Filled(
                date = date,
                dayOfWeek = date.toWeekDay().toLongString(),
                timeState = StatusCalculator.statusOf(date, fourthWeekStart),
                infoBlocks = mutableListOf<InfoItem>()
                    .let { blocks ->
                        if (date.isSameDay(fourthWeekStart)) {
                            // List plus returns a new list and leaves the empty mutable list
                            // untouched, so each day ends up with exactly one explanation block.
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.highlightText)
                        } else {
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.defaultText)
                        }
                    },
                false,
                null,
            )
        }
        .toMutableMap()
        .let { MyWeekPage(1, it) }

    // The current page starts at fourthWeekStart and is changed inside also before being wrapped
    // as page 2.
    val secondWeek = WeekDay.entries
        .associateWith<WeekDay, DaySchedule> { weekday ->
            val date = fourthWeekStart.plusDays(weekday.dayOffset)
            DaySchedule.Filled(
                date = date,
                dayOfWeek = date.toWeekDay().toLongString(),
                timeState = StatusCalculator.statusOf(date, fourthWeekStart),
                infoBlocks = mutableListOf<InfoItem>()
                    .let { blocks ->
                        if (date.isSameDay(fourthWeekStart)) {
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.highlightText)
                        } else {
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.defaultText)
                        }
                    },
                false,
                null,
            )
        }
        .toMutableMap()
        .also { days ->
            // Fails when no sample statuses are defined, although the item itself is not started
            SampleData.statuses.first()
            val items = listOf(
                MyWeekActivityItem(
                    uuid = "id",
                    date = LocalDate(2021, 1, 1),
                    activityType = ActivityFilter.Unfiltered,
                    title = "title",
                    description = "duration",
                    importance = SampleData.importances.first(),
                    status = WorkoutStatus.NOT_STARTED,
                    explanations = arrayListOf(
                        InfoItem.Explanation("Some explanation")
                    ),
                    notable = false,
                    subscribeCta = SubscribeCta("Subscribe")
                )
            )
            // The Empty entry's date is taken as two days past the week start instead of using
            // WEDNESDAY.dayOffset.
            val wednesdayDate = fourthWeekStart.plusDays(2)
            // This assignment replaces the Filled entry under the WEDNESDAY key, which is why the
            // map was made mutable; the key keeps its place in iteration order.
            days[WeekDay.WEDNESDAY] = DaySchedule.Empty(
                date = wednesdayDate,
                dayOfWeek = WeekDay.WEDNESDAY.toLongString(),
                timeState = StatusCalculator.statusOf(wednesdayDate, fourthWeekStart),
                items = items
            )
        }
        .let { MyWeekPage(2, it) }

    // The future page starts at fifthWeekStart but still takes its time state from
    // fourthWeekStart.
    val thirdWeek = WeekDay.entries
        .associateWith<WeekDay, DaySchedule> { weekday ->
            val date = fifthWeekStart.plusDays(weekday.dayOffset)
            DaySchedule.Filled(
                date = date,
                dayOfWeek = date.toWeekDay().toLongString(),
                timeState = StatusCalculator.statusOf(date, fourthWeekStart),
                infoBlocks = mutableListOf<InfoItem>()
                    .let { blocks ->
                        if (date.isSameDay(fourthWeekStart)) {
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.highlightText)
                        } else {
                            blocks + InfoItem.Explanation(LocalizedStringsProvider.get().layout.defaultText)
                        }
                    },
                false,
                null,
            )
        }
        .toMutableMap()
        .let { MyWeekPage(3, it) }

    // Pages 1 to 3 fill the past, current and future slots, and pastItems holds a single page.
    return MyWeekContent(
        availableWeeks = listOf(1,2,3,4),
        pastItems = listOf(firstWeek),
        currentItems = secondWeek,
        futureItems = thirdWeek,
        isFetching = false
    )
}
