package app.tortalin

import app.session.AppSupport
import calendar.WeekDay
import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.TortaLin
import localization.LocalizedStringsProvider

/** The app's strings in the settings language, as the schedule preferences' builders read them. */
internal val strings: LocalizedStrings get() = LocalizedStringsProvider.get()

/** The words a duration is written with ("<minutes> min"). */
internal val LocalizedStrings.timeUnits: Generic get() = generic
internal val LocalizedStrings.workouts: Generic get() = generic
internal val Generic.durationUnit: String get() = min
internal val Generic.minuteLong: String get() = min

/** The day-options sheet's title, "How many minutes on <day>?". */
internal val TortaLin.dayOptionsTitle: String get() = selectTimeTitle
internal val TortaLin.dayNamePlaceholder: String get() = selectTimeTitle

internal fun WeekDay.toNarrowName(): String = AppSupport.getWeekdayNarrowName(this)
internal fun WeekDay.toShortName(): String = AppSupport.getWeekdayShortName(this)

/** The default preferences' content: the same builder as the saved preferences' content. */
internal suspend fun getDefaultTortaLinContent(context: GetDefaultTortaLinContentContext) = getTortaLinContent(context)
