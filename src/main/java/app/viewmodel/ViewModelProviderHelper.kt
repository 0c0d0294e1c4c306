/*
 * Resolves a ViewModel from a store owner by choosing a factory and optionally a key. The
 * composable wrapper always resolves by class alone.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import kotlin.reflect.KClass

fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    // An explicit factory wins, then the owner's own default factory, and only then the library
    // default.
    val provider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
    } else {
        // Without any factory the default one is used and the given extras are ignored
        ViewModelProvider(
            owner.viewModelStore,
            DefaultViewModelProviderFactory,
            CreationExtras.Empty
        )
    }
    // With a key the instance is stored under that key, so one class can have several instances;
    // without one the provider's class-based key is used.
    return key?.let {
        provider[it, modelClass]
    } ?: provider[modelClass]
}

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    // The key is always null here, so every call for the same class and owner returns the same
    // instance.
    return createViewModel(
        owner,
        modelClass,
        null,
        factory,
        extras
    )
}
