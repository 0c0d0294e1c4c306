/*
 * Shows the NoTimeInSchedule routine panel. RoutineContent takes the control background and
 * primary foreground from the palette and passes both to an always-unlocked LockOverlay, with
 * ContentRow as its content. ContentRow stacks a header, a link that calls onChangePrefs and an
 * explore row that reports mainCta.id to onExplore, with 16dp and 20dp spacers between them.
 * ContentHeader places LabeledText beside a trailing HeaderIcon, and LabeledText draws the title
 * and subtitle as HtmlText.
 */
package app.routines.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galtetra.GalteTraContent.NoTimeInSchedule
import app.bottomsheet.OverlayStyle.Colored
import app.bottomsheet.LockOverlay
import app.richtext.HtmlText
import app.ui.layout2.ThreePaneArrangement
import app.layout.ThreePaneLayout
import app.theme2.LocalColorPalette
import app.theme2.LocalTypography
import app.ui.links.Link
import exakt.mobile.shared.domain.routines.RoutineId

@Composable
fun RoutineContent(content: NoTimeInSchedule, onExplore: (id: RoutineId) -> Unit, onChangePrefs: () -> Unit) {
  val bgColor = LocalColorPalette.current.background.controlNormal
  val fgColor = LocalColorPalette.current.foreground.primary
  LockOverlay(
    colored = Colored(
      backgroundColor = bgColor,
      textColor = fgColor,
    ),
    locked = false,
    content = @Composable
    {
      ContentRow(content, onExplore, onChangePrefs)
    },
  )
}

@Composable
private fun ContentHeader(title: String, subtitle: String) {
  // Zero content padding leaves ContentRow's 16dp column padding as the header's only inset.
  ThreePaneLayout(
    content = { LabeledText(title, subtitle) },
    trailing = { HeaderIcon() },
    arrangement = ThreePaneArrangement(verticalArrangement = Arrangement.Top),
    contentPadding = PaddingValues(0.dp),
  )
}

@Composable
private fun ContentRow(content: NoTimeInSchedule, onExplore: (id: RoutineId) -> Unit, onChangePrefs: () -> Unit) {
  Column(Modifier.padding(16.dp)) {
    ContentHeader(content.title, content.description)
    Spacer(Modifier.height(16.dp))
    // The link's label comes from content, and its click goes straight to onChangePrefs with no
    // arguments, unlike the explore row below, which forwards an id.
    Link.Primary.Medium(
      text = content.changePrefsCtaLabel,
      // drawable resource id
      icon = 2131165467,
      onClick = onChangePrefs,
    )
    Spacer(Modifier.height(20.dp))
    ExploreRow(
      text = content.mainCta.title,
      onClick = { onExplore(content.mainCta.id) },
    )
  }
}

@Composable
private fun LabeledText(title: String, subtitle: String) {
  // Title and subtitle differ only in typography and colour, display1 with primary text versus
  // text2 with secondary text, and sit 12dp apart.
  Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
    HtmlText(text = title, style = LocalTypography.current.display1, color = LocalColorPalette.current.text.primary)
    HtmlText(text = subtitle, style = LocalTypography.current.text2, color = LocalColorPalette.current.text.secondary)
  }
}
