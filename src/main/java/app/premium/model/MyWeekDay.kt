package app.premium.model

import app.myweek.InfoItem
import app.myweek.MyWeekActivityItem
import app.myweek.SubscribeCta
import app.common.dayOfWeek
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

/**
 * One day of a week page on the week tab: a day with activities ([Events]) or a rest day ([Cta],
 * whose notes may carry the subscribe call to action). getMyWeekContent builds them under the
 * names ActivityDaySection and RestDaySection; the day list reads them as label, kind, activity.
 */
sealed class MyWeekDay {
    abstract val date: LocalDate
    /** The weekday's full name. */
    abstract val name: String
    abstract val type: DayKind
    /** The weekday's initial, as the day cell shows it. */
    val label: String get() = AppSupport.getWeekdayNarrowName(date.dayOfWeek())
    val kind: DayKind get() = type

    enum class DayKind { TODAY, PAST, FUTURE }

    data class Events(
        override val date: LocalDate,
        override val name: String,
        override val type: DayKind,
        val activities: List<MyWeekActivityItem>,
    ) : MyWeekDay() {
        val activity: List<MyWeekActivityItem> get() = activities
    }

    data class Cta(
        override val date: LocalDate,
        override val name: String,
        override val type: DayKind,
        val restInfos: List<InfoItem>,
        val locked: Boolean,
        val primaryCta: SubscribeCta?,
    ) : MyWeekDay() {
        /** Today's rest day is the highlighted one. */
        val isActive: Boolean get() = type == DayKind.TODAY
        val infoItems: List<InfoItem> get() = restInfos
        val mainCta: SubscribeCta? get() = primaryCta
    }
}
