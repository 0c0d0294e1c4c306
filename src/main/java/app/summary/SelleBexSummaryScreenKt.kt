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
import app.bottomsheet.SelectorColors
import app.bottomsheet.SplitLayout
import app.buttons.ActionButton
import app.feedback.SummaryPanel
import app.feedback.TipPanel
import app.feedback.TitledFeedback
import app.graphics.withAlpha
import app.sellebex.summary.SelleBexSummaryContent
import app.systemui.SystemBarsEffect
import app.theme2.LocalTypography
import app.theme2.relative
import app.theme2.withCardPadding
import app.ui3.ContainerColors
import app.ui3.ContainerStyle

@Composable
fun SelleBexSummaryScreen(state: SummaryScreenState) {
  // Runs before the early return, so the system-bar icons are set even while the content is still
  // loading.
  SystemBarsEffect(darkIcons = false)
  // Reading the value ties recomposition to it. While it is null, the screen draws nothing else.
  val loadedState = state.loadedState.value ?: return

  // The primary button appears only when back navigation is disabled. Otherwise the scaffold gets
  // no main CTA.
  val mainCta: (@Composable () -> Unit)? =
      when {
        state.isBackNavigationDisabled -> {
          { buildMainCta(loadedState.mainCta.text, state::onMainCtaClicked) }
        }
        else -> null
      }

  // The footer gets the back handler only when back navigation is enabled. A null handler yields
  // the footer without a click handler.
  Scaffold(
      isScrollable = false,
      mainCta = mainCta,
      footer = { buildFooter(if (state.isBackNavigationEnabled) state::onBackClicked else null) },
      content = { MetricsSection(loadedState) },
      colors = ScaffoldColors.defaultColors(),
  )
}

@Composable
fun MetricsSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxSize()) {
    // Splits the column at a 64 relative ratio, with the header in the big part and the details in
    // the small part.
    SplitLayout(
        splitRatio = 64.relative,
        colors =
            SelectorColors(
                splitColor = LocalTypography.current.spacing.primary,
                backgroundColor =
                    withAlpha(0.05f, LocalTypography.current.spacing.foreground),
            ),
        big = { HeaderSection(viewState) },
        small = { DetailsSection(viewState) },
    )
  }
}

@Composable
fun HeaderSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxWidth().withCardPadding()) {
    Spacer(Modifier.height(8.relative))
    TitledFeedback(title = viewState.title, feedback = viewState.feedback)
  }
}

@Composable
fun DetailsSection(viewState: SelleBexSummaryContent) {
  Column(Modifier.fillMaxWidth().withCardPadding()) {
    TipPanel(viewState.tip)

    Spacer(Modifier.height(40.relative))

    SummaryPanel(viewState.summary)
    Spacer(Modifier.height(20.relative))
  }
}

@Composable
fun buildMainCta(label: String, onClick: () -> Unit) {
  ActionButton.Primary.Large.Content(
      modifier = Modifier.fillMaxWidth().withCardPadding(),
      label = label,
      onClick = onClick,
  )
}

@Composable
fun buildFooter(onBackClicked: (() -> Unit)?) {
  if (onBackClicked != null) {
    ContainerStyle.Plain.Content(
        Modifier,
        onClick = onBackClicked,
        contentColors = ContainerColors.TriColors.disabledColors(),
    )
  } else {
    ContainerStyle.None.Content(ContainerColors.SingleColor(LocalTypography.current.spacing.primary))
  }
}
