/*
 * Lays out the summary screen once its content has loaded. The scaffold has an optional back
 * control in the top bar, an optional main button in the bottom bar, and a body that splits a
 * header above the details. SummaryScreenState supplies the content, flags and click handlers, and
 * the section composables only read SelleBexSummaryContent.
 */
package app.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.Scaffold
import app.bottomsheet.ScaffoldColors
import app.bottomsheet.SplitLayout
import loadingbutton.ButtonBase
import app.feedback.SummaryPanel
import app.feedback.TipPanel
import app.feedback.FeedbackComponents.TitledFeedback
import app.sellebex.summary.SelleBexSummaryContent
import ui.theme.SetStatusBarColor
import androidx.compose.ui.unit.dp
import app.theme2.withCardPadding
import app.ui3.ContainerStyle

@Composable
fun SelleBexSummaryScreen(state: SummaryScreenState) {
  SetStatusBarColor(shouldDarkenIcons = false)
  // Nothing else is drawn while loadedState is null; the function returns right after setting the
  // status bar.
  val loadedState = state.loadedState.value ?: return

  // The main button is built only when isBackNavigationDisabled holds; otherwise bottomBar
  // receives null.
  val mainCta: (@Composable () -> Unit)? =
      when {
        state.isBackNavigationDisabled -> {
          { buildMainCta(loadedState.mainCta.title, state::onMainCtaClicked) }
        }
        else -> null
      }

  // The back handler is passed only when isBackNavigationEnabled is true; otherwise buildFooter
  // gets null.
  Scaffold(
      scrollable = false,
      bottomBar = mainCta,
      topBar = { buildFooter(if (state.isBackNavigationEnabled) state::onBackClicked else null) },
      content = { MetricsSection(loadedState) },
      colors = ScaffoldColors.defaultColors(),
  )
}

@Composable
fun MetricsSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxSize()) {
    // The header sits on the swatch, the details below it overlap its lower band by 64dp.
    SplitLayout(
        spacing = 64.dp,
        topContent = { HeaderSection(viewState) },
        content = { DetailsSection(viewState) },
    )
  }
}

@Composable
fun HeaderSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxWidth().withCardPadding()) {
    Spacer(Modifier.height(8.dp))
    TitledFeedback(title = viewState.title, feedback = viewState.feedback)
  }
}

@Composable
fun DetailsSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxWidth().withCardPadding()) {
    TipPanel(viewState.tip)

    // These spacers separate the tip from the summary panel and leave 20dp below the summary.
    Spacer(Modifier.height(40.dp))

    SummaryPanel(viewState.summary)
    Spacer(Modifier.height(20.dp))
  }
}

@Composable
fun buildMainCta(label: String, onClick: () -> Unit) {
  ButtonBase.Primary.PrimaryDefault.Button(
      modifier = Modifier.fillMaxWidth().withCardPadding(),
      text = label,
      onClick = onClick,
  )
}

@Composable
fun buildFooter(onBackClicked: (() -> Unit)?) {
  // With a handler the Plain container becomes clickable; null selects the None container, which
  // gets no click handler.
  if (onBackClicked != null) {
    ContainerStyle.Plain.Content(Modifier, onClick = onBackClicked)
  } else {
    ContainerStyle.None.Content()
  }
}
