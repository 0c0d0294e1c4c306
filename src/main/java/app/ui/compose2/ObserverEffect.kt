/*
 * Ties an observer to the process-wide lifecycle for as long as this composable is composed.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import platform.LocalEffectKey

@Composable
fun LifecycleObserverEffect(observer: LifecycleObserver) {
    // A new LocalEffectKey value disposes the old effect, removing the observer, and then adds it
    // again.
    DisposableEffect(LocalEffectKey.current) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        ObserverDisposable(observer)
    }
}
