/*
 * Lays out a level's card from top to bottom: an 80 dp icon, the level badge, the title, the
 * description and a large filled button that fires onClick, with fixed gaps between them.
 */
package ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badge.LevelBadge
import loadingbutton.ButtonBase
import app.ui.icon.AppIcon as ResourceIcon
import level.LevelState
import app.richtext.HtmlText
import app.theme2.DimensionSpec
import app.theme2.LocalTypography

@Composable
fun ActionCard(
    content: LevelState,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ResourceIcon(
            iconRes = 2131165578,
            size = DimensionSpec.Fixed(80.dp),
        )
        // The gaps run 40, 40, 32 and 40 dp; size sets both axes, so each spacer is also that
        // wide.
        Spacer(Modifier.size(40.dp))
        LevelBadge.Default.Content(content.level)
        Spacer(Modifier.size(40.dp))
        HtmlText(text = content.title, style = LocalTypography.current.display1)
        Spacer(Modifier.size(32.dp))
        // The title and the description share display1, so they differ only in their text.
        HtmlText(text = content.description, style = LocalTypography.current.display1)
        Spacer(Modifier.size(40.dp))
        ButtonBase.Filled.Large.Button(text = content.buttonText, onClick = onClick)
    }
}
