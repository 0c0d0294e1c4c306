/*
 * Suspends for delayMillis, then runs action on the Main dispatcher; cancelling during the wait
 * skips action.
 */
package ui.components

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedAction(val delayMillis: Long, val action: () -> Unit) {
	suspend fun sleep() {
		delay(delayMillis)
		withContext(Dispatchers.Main) {
			action()
		}
	}
}
