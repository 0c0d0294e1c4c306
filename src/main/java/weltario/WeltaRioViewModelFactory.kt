/*
 * Builds the screen's view model from the routine id and navigator given at construction; each
 * call returns a new WeltaRioViewModel.
 */
package weltario

import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.Navigator

class WeltaRioViewModelFactory(
    private val routineId: String,
    private val navigator: Navigator
) : (CreationExtras) -> WeltaRioViewModel {
    override fun invoke(extras: CreationExtras): WeltaRioViewModel {
        return WeltaRioViewModel(routineId, navigator)
    }
}
