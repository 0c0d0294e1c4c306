/*
 * Disposal result that detaches the given observer from the owner's lifecycle, so observation ends
 * when the effect is disposed.
 */
package app.splash

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
  val lifecycle: LifecycleOwner,
  val observer: LifecycleEventObserver,
) : DisposableEffectResult {
  override fun dispose() {
    lifecycle.lifecycle.removeObserver(observer)
  }
}
