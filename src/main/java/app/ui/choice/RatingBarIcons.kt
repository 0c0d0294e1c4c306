package app.ui.choice

import app.localization.LocalizedStringsProvider
import androidx.compose.runtime.Composable

/**
 * Each icon reads its label when composed, so it follows the current localized strings.
 */
object RatingBarIcons {
    val StarIconSelected = @Composable {
        StatusText(
            2131165462,
            LocalizedStringsProvider.current().strings.selectedStarLabel
        )
    }

    val StarIconUnselected = @Composable {
        StatusText(
            2131165400,
            LocalizedStringsProvider.current().strings.unselectedStarLabel
        )
    }
}
