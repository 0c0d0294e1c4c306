package app.summary

import S1.g_2
import androidx.compose.runtime.Composable
import app.date.DateFormatter
import navargs.requireBundleString
import app.screenstate.ScreenViewModel
import app.session.AppSupport
import app.summary4.SelleBexSummaryContext
import app.summary4.SelleBexSummaryCoroutine
import app.theme2.ThemedContent
import app.viewmodel.rememberViewModel
import app.viewstate.ScreenScope
import exakt.mobile.shared.domain.routines.parseRoutineId
import x.l_2

// Navigation destination content: reads the route arguments and shows the summary screen.
val RouteDestination: @Composable l_2.(g_2) -> Unit = { backstackEntry ->
  val routineId = backstackEntry.requireBundleString("routineIdKey")
  val activityDate = backstackEntry.requireBundleString("activityDateKey")
  val date = DateFormatter.parse(activityDate)
  val isBackNavigationEnabled =
      requireNotNull(backstackEntry.a()?.getString("isBackNavigationEnabledKey")).toBoolean()

  ThemedContent {
    // The factory parses the routine id and builds the results coroutine and the context, so an
    // unparsable id fails when the view model is created.
    val viewModel: ScreenViewModel =
        rememberViewModel { nativeBridge: ScreenScope ->
          val id = routineId.parseRoutineId()
          val coroutine = SelleBexSummaryCoroutine(id, date, null)
          val context =
              SelleBexSummaryContext(
                  routineId = id,
                  isBackNavigationEnabled = isBackNavigationEnabled,
                  activityDate = date,
                  resultsCoroutine = coroutine,
                  settings = AppSupport.graph.lorraDor,
              )
          SummaryScreenState(nativeBridge, context)
        }
    // The factory returns a SummaryScreenState, which is the type whose loadedState the screen
    // reads.
    SelleBexSummaryScreen(viewModel.state as SummaryScreenState)
  }
}
