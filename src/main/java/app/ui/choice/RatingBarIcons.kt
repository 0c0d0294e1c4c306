/*
 * Holds two composable lambdas, one for a selected and one for an unselected star, each passing
 * StatusText a fixed numeric id and its localized label, read when composed.
 */
package app.ui.choice

import localization.LocalizedStringsProvider
import androidx.compose.runtime.Composable

object RatingBarIcons {
    val StarIconSelected = @Composable {
        StatusText(
            2131165462,
            LocalizedStringsProvider.get().strings.selectedStarLabel
        )
    }

    val StarIconUnselected = @Composable {
        StatusText(
            2131165400,
            LocalizedStringsProvider.get().strings.unselectedStarLabel
        )
    }
}
