package app.onboarding.torreRa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme

val composableLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    // The view model lives in the LocalViewModelStoreOwner (the back stack entry).
    val viewModel = viewModel<TorreRaViewModel>()
    AppTheme {
        TorreRaScreenView(viewModel)
    }
}
