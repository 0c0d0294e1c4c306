package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleObserver

/** Registers [observer] with the composition's lifecycle while it is composed. */
@Composable
fun LifecycleObserverEffect(observer: LifecycleObserver) = app.ui.compose2.LifecycleObserverEffect(observer)
