/*
 * Adapts a plain lambda to ViewModelProvider.Factory: create ignores the requested class and
 * extras and returns whatever the lambda builds, cast to the requested type.
 */
package app.startup2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactory<VM : ViewModel>(val factoryFunction: () -> VM) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a mismatched type fails only where the result is first used as
     * that type.
     */
    override fun <VM : ViewModel> create(modelClass: KClass<VM>, extras: CreationExtras): VM {
        // Cast to VM since we know the type matches
        @Suppress("UNCHECKED_CAST")
        return factoryFunction() as VM
    }
}
