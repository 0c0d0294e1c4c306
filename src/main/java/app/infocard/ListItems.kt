/*
 * Builds info-card pieces for workout summary tips. tile places a WorkoutSummaryTip inside an
 * unlocked, colored LockOverlay and lays out its title above an HTML description, with
 * emptyPlaceholder in the trailing pane. icon draws a styled surface of fixed size 48.
 */
package app.infocard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.richtext.HtmlText
import app.text.TitleText
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.ui2.styledSurface
import app.workoutsummary.WorkoutSummaryTip
import f0.U_2

@Composable
fun tile(modifier: Modifier = Modifier, content: WorkoutSummaryTip) {
   // locked is passed as false explicitly, and the background color is read from
   // LocalTypography.current.spacing.e at composition time.
   LockOverlay(
           modifier = modifier,
           style = SelectorStyle.Colored(
                   backgroundColor = LocalTypography.current.spacing.e
           ),
           locked = false
   ) {
      // Both the content pane and the trailing pane use Arrangement.Top, and PaddingValues(16.dp)
      // puts 16 dp on every side.
      ThreePaneArrangement(
              arrangement = VerticalArrangement(
                              content = Arrangement.Top,
                              trailing = Arrangement.Top
              ),
              content = {
                 titledText(content.title, content.description)
              },
              trailing = { emptyPlaceholder() },
              padding = PaddingValues(16.dp)
      )
   }
}

@Composable
private fun titledText(title: String, description: String) {
   // The title sits directly above the description with no spacer between them, and the
   // description goes through HtmlText in the text3 style.
   Column {
      // Title
      TitleText.Default.render(text = title)

      // Description
      HtmlText(
              text = description,
              style = LocalPalette.current.text3,
              color = LocalTypography.current.opacities.a
      )
   }
}

@Composable
fun icon() {
   // icon takes no parameters, so every call draws the same surface at FixedSize(48).
   styledSurface(
           src = 2131165576,
           size = DimensionSpec.FixedSize(48),
           color = U_2.h
   )
}
