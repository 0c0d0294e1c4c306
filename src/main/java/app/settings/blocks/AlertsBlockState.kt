/*
 * Base for alerts block state, pairing a screen scope with an update context.
 */
package app.settings.blocks

import app.viewstate.ScreenScope

abstract class AlertsBlockState(
    val screenScope: ScreenScope,
    val context: AlertsBlockStateContext,
)
