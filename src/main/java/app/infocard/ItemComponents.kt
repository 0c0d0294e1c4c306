/*
 * Renders a NextLevel entry in one of two forms, picked by its subtype in contentItem.
 * AdvanceToNextLevel becomes a tappable LockOverlay row that shows the label through HtmlText,
 * with placeholderIcon in the trailing pane. RequirementsForNextLevel becomes a PrimaryMediumLink
 * with a forward arrow. Both forms read only the label and pass the same onClick through.
 */
package app.infocard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.richtext.HtmlText
import app.theme.resources.R
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.links.PrimaryMediumLink
import app.workoutsummary.NextLevel

@Composable
fun contentItem(
        modifier: Modifier = Modifier,
        content: NextLevel,
        onClick: () -> Unit
) {
   // A NextLevel that is neither of these two subtypes fails both checks, so nothing is emitted
   // for it.
   if (content is NextLevel.AdvanceToNextLevel) {
      // Link to next level
      linkItem(modifier, content, onClick)
   } else if (content is NextLevel.RequirementsForNextLevel) {
      // Requirements for next level
      iconItem(modifier, content, onClick)
   }
}

@Composable
fun linkItem(
        modifier: Modifier = Modifier,
        content: NextLevel,
        onClick: () -> Unit
) {
   LockOverlay(modifier = modifier, onClick = onClick) {
      // The label fills the content pane and placeholderIcon the trailing pane, with 12 dp padding
      // on every side.
      ThreePaneArrangement(
              content = {
                 HtmlText(
                         text = content.label,
                         style = LocalPalette.current.text2Bold,
                         color = LocalTypography.current.opacities.a
                 )
              },
              trailing = { placeholderIcon() },
              padding = PaddingValues(12.dp)
      )
   }
}

@Composable
fun iconItem(
        modifier: Modifier = Modifier,
        content: NextLevel,
        onClick: () -> Unit
) {
   PrimaryMediumLink.render(
           modifier,
           text = content.label,
           icon = R.drawable.arrow_forward_24px_rounded,
           onClick = onClick
   )
}
