package app.common2

import app.common.dayOfWeek
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate

/** The dashboard's head: the today title with today's day of the month and weekday initial. */
fun getTodayHeaderBlockContent(
    today: LocalDate = AppSupport.graph.dateProvider.today(),
    strings: LocalizedStrings = AppSupport.graph.localizedStrings,
): TodayHeaderBlockContent = TodayHeaderBlockContent(
    header = strings.dashboard.todayActivities,
    dayNumber = today.dayOfMonth.toString(),
    weekDayInitial = AppSupport.getWeekdayNarrowName(today.dayOfWeek()),
)
