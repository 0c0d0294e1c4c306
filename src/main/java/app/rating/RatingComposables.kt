/*
 * Holds the top bar that RatingScreen passes to ScreenColumn: a back bar with the localized rating
 * title whose close icon runs DismissRatingLambda.
 */
package app.rating

import androidx.compose.runtime.Composable
import localization.LocalizedStringsProvider
import app.ui.topbar.BackTopBar

object RatingComposables {
    val ratingComposable: @Composable () -> Unit = {
        BackTopBar(
            title = LocalizedStringsProvider.get().rating.title,
            onCloseIconClick = DismissRatingLambda.instance
        )
    }
}
