package app.syteto

import androidx.compose.runtime.Composable
import localization.LocalizedStringsProvider
import app.ui.topbar.BackTopBar

object JalnoRelComposables {
    /**
     * Shared top bar: the localized reading details title with JalnoRelRefreshAction.
     */
    val contentWrapper: @Composable () -> Unit = {
        BackTopBar(LocalizedStringsProvider.get().jalnoRel.viewTitle, JalnoRelRefreshAction)
    }
}
