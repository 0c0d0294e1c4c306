/*
 * Supplies the navigation entry body: renders TalveNorContent for the given back stack entry
 * inside AppTheme.
 */
package talvenor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme

internal val talveNorComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backstackEntry ->
        AppTheme {
            TalveNorContent(
                navBackStackEntry = backstackEntry,
            )
        }
    }
