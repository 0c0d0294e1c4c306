/*
 * Route content for the rating screen that wraps RatingScreen in the app theme and passes it the
 * navigator given at construction.
 */
package navigation

import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.rating.RatingScreen
import androidx.navigation.NavBackStackEntry
import ui.theme.Theme
import androidx.compose.animation.AnimatedContentScope

class RouteContentLambda(
    private val onClick:Navigator)

{


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        Theme {
            RatingScreen(onClick)
        }
    }
}
