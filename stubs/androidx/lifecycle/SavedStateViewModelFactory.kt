// Stand-in for the Android behaviour of androidx.lifecycle.SavedStateViewModelFactory, the default
// factory of a navigation destination's view models: it takes the place of the desktop class of the
// same name (lifecycle-viewmodel-savedstate-desktop), which makes no view model without an
// initializer, and makes a view model class through its no-argument constructor, as on Android.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class SavedStateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelProvider.NewInstanceFactory().create(modelClass, extras)
}
