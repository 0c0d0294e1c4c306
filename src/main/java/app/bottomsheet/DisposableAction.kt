/*
 * An effect result whose dispose calls the resource's a first and then the callback, skipping
 * whichever of the two is null.
 */
package app.bottomsheet

import androidx.compose.runtime.DisposableEffectResult
import u0.T0_2

class DisposableAction(
    private val resource: T0_2?,
    private val onDispose: (() -> Unit)?,
) : DisposableEffectResult {
    override fun dispose() {
        resource?.a()
        onDispose?.invoke()
    }
}
