package app.summary

import androidx.compose.runtime.mutableStateOf
import app.sellebex.summary.SelleBexSummaryContent
import app.summary4.SelleBexSummaryContext
import app.summary4.SelleBexSummaryScreenState
import app.viewstate.ScreenScope
import app.container.AppContainer

class SummaryScreenState(
    screenScope: ScreenScope,
    context: SelleBexSummaryContext,
) : SelleBexSummaryScreenState(screenScope, context) {
  /**
   * Null until content is assigned. While it is null, the screen renders only its system-bar
   * effect.
   */
  val loadedState = mutableStateOf<SelleBexSummaryContent?>(null)
}

/** The main button closes the summary. */
fun SummaryScreenState.onMainCtaClicked() = AppContainer.navigator().close()

/** The top bar's back goes up to the screen the summary was opened from. */
fun SummaryScreenState.onBackClicked() = ClearReportsAction(this)()
