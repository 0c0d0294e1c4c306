package navigation

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.settings.ui2.SettingsNavEntry
import S1.NavBackStackEntry
import ui.theme.Theme
import x.l_2

class BackStackRouteLambda(
    private val onClick: Navigator,

    )

{

    /**
     * The scope is unused; only the back stack entry and navigator reach the settings entry.
     */
    @Composable
    operator fun invoke(
        scope: l_2,
        backStackEntry: NavBackStackEntry
    ) {

        Theme {
            SettingsNavEntry(backStackEntry, onClick)
        }
    }
}
