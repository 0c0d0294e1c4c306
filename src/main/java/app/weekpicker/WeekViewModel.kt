/*
 * Holds the week schedule screen's state in two Compose states: the loaded schedule and the page
 * of the chosen week. The shared base class pushes data in through showContent and applyEffect.
 * onNewWeekSelected turns a pager week number into a page and passes it back through applyEffect,
 * so it needs showContent to have run first.
 */
package app.weekpicker

import app.myweek.MyWeekContent
import app.myweek.MyWeekPage
import app.myweek.state.MyWeekViewStateContext
import app.myweek.state.SharedMyWeekViewState
import app.navigation2.NavigationEvent
import app.container.AppContainer
import exakt.mobile.shared.common.NullValueException
import androidx.compose.runtime.mutableStateOf

class WeekViewModel(
    context: MyWeekViewStateContext
) : SharedMyWeekViewState(context) {

    /** The tab's context, which home reads to send the week's screen views. */
    val context: MyWeekViewStateContext = context

    val scheduleState = mutableStateOf<MyWeekContent?>(null)
    val selectedWeekState = mutableStateOf<MyWeekPage?>(null)

    override fun showContent(content: MyWeekContent) {
        scheduleState.value = content
    }

    override fun applyEffect(page: MyWeekPage?) {
        selectedWeekState.value = page
    }

    fun onPreferencesClicked() {
        AppContainer.instance().navigate(NavigationEvent.TortaLin2)
    }

    /**
     * Branches are tried in order: current week, next week, then the week after next, which gives
     * null. Otherwise the previous pages are searched. Example: with current 10 and next 11, the
     * number 12 gives null, and 9 returns the previous page numbered 9. It throws if no schedule
     * is loaded or no page matches.
     */
    fun onNewWeekSelected(nextWeekNumber: Int) {
        val currentContent = scheduleState.value ?: throw NullValueException(MyWeekContent::class, "")
        val currentWeek = currentContent.currentWeekPage
        val selectedWeekPage = when (nextWeekNumber) {
            currentWeek.weekNumber -> currentWeek
            currentContent.nextWeekPage.weekNumber -> currentContent.nextWeekPage
            // The week after the next one has no page
            currentContent.nextWeekPage.weekNumber + 1 -> null
            else -> currentContent.previousWeekPages.firstOrNull { it.weekNumber == nextWeekNumber }
                ?: throw NullValueException(MyWeekPage::class, "")
        }

        applyEffect(selectedWeekPage)
    }

    fun onSubscribeCtaClicked() {
        AppContainer.instance().navigate(NavigationEvent.TelriTec)
    }
}
