/*
 * Composable destination body that turns a back stack entry into the summary screen. It reads
 * three string arguments, parses the date and the back-navigation flag, and then, inside the app
 * theme, remembers a SummaryScreenState built from a SelleBexSummaryContext. That state is handed
 * to SelleBexSummaryScreen.
 */
package app.summary

import androidx.navigation.NavBackStackEntry as g_2
import androidx.compose.runtime.Composable
import app.date.DateFormatter
import navargs.requireBundleString
import ui.architecture.state
import app.session.AppSupport
import app.summary4.SelleBexSummaryContext
import app.summary4.SelleBexSummaryCoroutine
import app.theme2.AppTheme as ThemedContent
import ui.architecture.rememberViewModel
import app.viewstate.ScreenScope
import exakt.mobile.shared.domain.routines.parseRoutineId
import androidx.compose.animation.AnimatedContentScope as l_2

// Navigation destination content: reads the route arguments and shows the summary screen.
val RouteDestination: @Composable l_2.(g_2) -> Unit = { backstackEntry ->
  val routineId = backstackEntry.requireBundleString("routineIdKey")
  val activityDate = backstackEntry.requireBundleString("activityDateKey")
  val date = DateFormatter.parse(activityDate)
  val isBackNavigationEnabled =
      backstackEntry.requireBundleString("isBackNavigationEnabledKey").toBoolean()

  ThemedContent {
    // The route id is parsed only inside this factory, so parseRoutineId runs when
    // rememberViewModel invokes it, not on every pass through the destination.
    val viewModel =
        rememberViewModel { nativeBridge: ScreenScope ->
          val id = routineId.parseRoutineId()
          // isBackNavigationEnabled is true only when the argument text is "true" in any letter
          // case; any other value gives false. getSummaryContent is a lambda, so a new
          // SelleBexSummaryCoroutine is created each time it is called.
          val context =
              SelleBexSummaryContext(
                  routineId = id,
                  isBackNavigationEnabled = isBackNavigationEnabled,
                  activityDate = date,
                  getSummaryContent = { SelleBexSummaryCoroutine(id, date) },
                  tracker = AppSupport.graph.tracker,
              )
          SummaryScreenState(nativeBridge, context)
        }
    // The cast holds because the factory above returns a SummaryScreenState, whose loadedState and
    // click handlers the screen reads.
    SelleBexSummaryScreen(viewModel.state as SummaryScreenState)
  }
}
