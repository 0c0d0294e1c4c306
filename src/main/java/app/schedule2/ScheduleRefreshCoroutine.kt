/*
 * Suspending wrapper that returns getTortaLin's result unchanged.
 */
package app.schedule2

import exakt.mobile.schedule.getTortaLin

suspend fun scheduleRefreshCoroutine() = getTortaLin()
