package localization

import exakt.mobile.shared.data.strings.entities.BottomNavigationBar
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** The app's strings as home reads them: Localization.instance().strings(). */
object Localization {
    fun instance(): Localization = this

    fun strings(): LocalizedStrings = LocalizedStringsProvider.get()
}

/** The labels of home's bottom bar. */
val LocalizedStrings.tabBar: BottomNavigationBar get() = bottomNavigationBar

// The bar's labels by side: the plan on the left, the activities in the middle, the week on the right.
val BottomNavigationBar.plan: String get() = myPlan
val BottomNavigationBar.more: String get() = myActivities
val BottomNavigationBar.week: String get() = myWeek
