// Stand-in for Android's public constructor ViewModelProvider(store, factory, extras), which the
// desktop lifecycle jar keeps private: the same provider, made through ViewModelProvider.create.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelProvider(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    defaultCreationExtras: CreationExtras = CreationExtras.Empty,
): ViewModelProvider = ViewModelProvider.create(store, factory, defaultCreationExtras)
