package app.syteto

import androidx.compose.runtime.Composable
import app.strings.appStrings
import app.ui.topbar.BackTopBar

object JalnoRelComposables {
    /**
     * Shared top bar: the localized reading details title with JalnoRelRefreshAction.
     */
    val contentWrapper: @Composable () -> Unit = {
        BackTopBar(appStrings().jalnoRel.title, JalnoRelRefreshAction)
    }
}
