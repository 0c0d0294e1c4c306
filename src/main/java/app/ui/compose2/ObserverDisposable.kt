/*
 * Removes the given observer from the process lifecycle on dispose, undoing what
 * LifecycleObserverEffect adds when it starts.
 */
package app.ui.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

class ObserverDisposable(val observer: LifecycleObserver): DisposableEffectResult {
    override fun dispose() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}
