package app.summary

import androidx.compose.runtime.mutableStateOf
import app.sellebex.summary.SelleBexSummaryContent
import app.summary4.SelleBexSummaryContext
import app.summary4.SelleBexSummaryScreenState
import app.viewstate.ScreenScope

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
