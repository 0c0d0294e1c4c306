/*
 * A factory that hands ViewModel creation to ViewModelInstantiator by Java class, then casts the
 * result to the requested type T.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.ViewModelInstantiator
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelInstantiator.createViewModel(modelClass.java) as T
    }
}
