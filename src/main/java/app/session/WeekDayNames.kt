package app.session

import calendar.WeekDay

/** The localized short name of this weekday. */
fun WeekDay.getWeekDayShortName(): String = AppSupport.getWeekdayShortName(this)

/** The localized full name of this weekday. */
val WeekDay.fullName: String get() = AppSupport.getWeekdayFullName(this)
