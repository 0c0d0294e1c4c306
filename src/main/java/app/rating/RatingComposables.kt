package app.rating

import androidx.compose.runtime.Composable
import app.localization.LocalizedStringsProvider
import app.ui.topbar.BackTopBar

object RatingComposables {
    /**
     * Built once. The title is read from the current localized strings at each composition.
     */
    val ratingComposable: @Composable () -> Unit = {
        BackTopBar(
            title = LocalizedStringsProvider.strings().rating.title,
            onCloseIconClick = DismissRatingLambda.instance
        )
    }
}
