/*
 * Applies a debug date override: it sets the app's today date, copies the date into the
 * selected-date state, then asks the parent view model to refresh.
 */
package app.debug.options

import app.startup2.MainActivityViewModel
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Continuation for [DebugOptionsViewModel.changeDate].
 */
internal class ChangeDateContinuation(
    private val vm: DebugOptionsViewModel,
    private val dateOverride: LocalDate,
) {
    suspend fun run() {
        vm.setToday(dateOverride)
        vm.selectedDate.value = dateOverride
        MainActivityViewModel.emitRefreshEvent(vm.parentViewModel)
    }
}
