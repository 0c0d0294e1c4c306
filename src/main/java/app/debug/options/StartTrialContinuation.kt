/*
 * Starts a trial, reads it back into reportState, then triggers a parent refresh.
 */
package app.debug.options

import app.startup2.MainActivityViewModel

/**
 * Continuation for [DebugOptionsViewModel.startTrial].
 */
internal class StartTrialContinuation(
    private val vm: DebugOptionsViewModel,
) {
    suspend fun run() {
        vm.initTrial()
        val r = vm.trial()
        vm.reportState.value = r
        MainActivityViewModel.emitRefreshEvent(vm.parentViewModel)
    }
}
