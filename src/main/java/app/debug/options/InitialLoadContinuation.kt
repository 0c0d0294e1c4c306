/*
 * Coroutine body that fills the subscription and trial state, then registers an installation-id
 * listener bound to the view model.
 */
package app.debug.options

import callbacks.InstallationIdListener
import components.ComponentHost
import installations.InstallationIdProvider
import installations.InstallationIdService

/**
 * Coroutine body launched from the [DebugOptionsViewModel] init block.
 */
internal class InitialLoadContinuation(
    private val vm: DebugOptionsViewModel,
) {
    suspend fun run() {
        // Subscription is read before trial, one after the other in this coroutine.
        vm.subscriptionState.value = vm.subscription()
        vm.reportState.value = vm.trial()
        (ComponentHost.getInstance().get(InstallationIdProvider::class.java) as InstallationIdService).id.addListener(InstallationIdListener(vm))
    }
}
