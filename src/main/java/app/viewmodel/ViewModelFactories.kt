package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A view model factory that builds its view model with [creator], whatever class is asked for. */
class LambdaViewModelFactory(private val creator: () -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = creator() as T
}

/** Builds view models that take no arguments, by their constructor. */
object ViewModelInstantiator {
    fun createViewModel(modelClass: Class<out ViewModel>): ViewModel = modelClass.getDeclaredConstructor().newInstance()
}
