/*
 * Mutable holder for one optional CompletableJob, which stays null until a caller assigns it.
 */
package ui.components

import kotlinx.coroutines.CompletableJob

class JobHolder {
	var job: CompletableJob? = null
}
