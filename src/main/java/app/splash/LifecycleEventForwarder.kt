/*
 * Adapts a lambda into a lifecycle observer, passing each state change's owner and event straight
 * to it.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEventForwarder(
  val onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    onEvent(source, event)
  }
}
