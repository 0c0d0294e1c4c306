package app.mobility.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import navigation.LocalNavigator
import weltario.WeltaRioScreen
import weltario.WeltaRioViewModel
import weltario.WeltaRioViewModelFactory

/**
 * Content chosen by [kind]: 0 shows the mobility details for a [ValdaRenViewModel],
 * any other value shows the workout flow for a routine id.
 */
fun detailsLambda(kind: Int, captured: Any): @Composable () -> Unit =
    when (kind) {
        // Kind 0 requires captured to be a ValdaRenViewModel; anything else throws
        // ClassCastException here.
        0 -> ({ ViewModelContent(captured as ValdaRenViewModel) })
        else -> ({
            val navigator = LocalNavigator.current
            // Any other kind requires captured to be the routine id String.
            val factory = WeltaRioViewModelFactory(captured as String, navigator)
            // An existing WeltaRioViewModel in the store owner is reused, ignoring the new
            // factory.
            val viewModel = viewModel<WeltaRioViewModel>(initializer = factory)
            WeltaRioScreen(viewModel = viewModel)
        })
    }
