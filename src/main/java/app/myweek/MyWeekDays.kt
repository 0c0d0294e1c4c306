package app.myweek

import app.premium.model.MyWeekDay

/** The week tab's days under the names the content builder and the rest-day view use. */
typealias ActivityDaySection = MyWeekDay.Events
typealias RestDaySection = MyWeekDay.Cta
typealias RestDay = MyWeekDay.Cta
typealias DayType = MyWeekDay.DayKind
