/*
 * Route content for the settings entry that wraps SettingsNavEntry in the app theme and hands it
 * the back-stack entry and the navigator given at construction.
 */
package navigation

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.settings.ui2.SettingsNavEntry
import androidx.navigation.NavBackStackEntry
import ui.theme.Theme
import androidx.compose.animation.AnimatedContentScope

class BackStackRouteLambda(
    private val onClick: Navigator,

    )

{

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        Theme {
            SettingsNavEntry(backStackEntry, onClick)
        }
    }
}
