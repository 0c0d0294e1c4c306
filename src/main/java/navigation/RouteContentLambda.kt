package navigation

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.rating.RatingScreen
import S1.NavBackStackEntry
import ui.theme.Theme
import x.l_2

class RouteContentLambda(
    private val onClick:Navigator)

{


    /**
     * Both arguments are unused; the rating screen receives only the navigator.
     */
    @Composable
    operator fun invoke(
        scope: l_2,
        backStackEntry: NavBackStackEntry
    ) {
        Theme {
            RatingScreen(onClick)
        }
    }
}
