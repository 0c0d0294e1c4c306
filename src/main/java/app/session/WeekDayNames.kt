package app.session

import calendar.WeekDay

/** The localized short name of this weekday. */
fun WeekDay.getWeekDayShortName(): String = AppSupport.getWeekdayShortName(this)
