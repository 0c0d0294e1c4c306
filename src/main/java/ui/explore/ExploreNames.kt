package ui.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.selletro.SelleTroInfoContent
import app.selletro.StrengthLevelItem
import prevention.ActivityDifficulty
import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

/** A strength level card, as the strength levels block calls it. */
@Composable
fun ExploreCard(state: ExploreState) = ExploreUi.ExploreScreen(state)

/** The sheet about the strength levels. */
@Composable
fun renderItem(content: SelleTroInfoContent) = renderSection(content)

/** A level's colour on its card's progress bar: the colour of its strength level. */
private val StrengthLevelItem.color: Color
    @Composable get() = when (strengthLevel) {
        ActivityDifficulty.Beginner -> getSecondaryColor()
        ActivityDifficulty.Advanced -> getPrimaryColor()
        ActivityDifficulty.Elite -> getTertiaryColor()
    }
val StrengthLevelItem.lightColor: Color @Composable get() = color
val StrengthLevelItem.darkColor: Color @Composable get() = color
