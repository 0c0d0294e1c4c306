/*
 * Holds a single composable lambda that lays out the onboarding row: an icon label beside
 * descriptive body text, with localized strings read each time the lambda composes.
 */
package app.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons.IconLabel
import localization.LocalizedStringsProvider
import app.ui.text.BodyText
import ui.theme.LocalDimensions

/**
 * A container object for the composable lambdas used in the splash onboarding screen.
 */
internal object SplashOnboardingComposables {

  /**
   * Padding and the gap between items both use the theme's medium dimension, and the children are
   * centered vertically.
   */
  val splashOnboardingContent: @Composable () -> Unit = {
    Row(
      Modifier.padding(LocalDimensions.current.medium),
      horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both texts come from the provider's splashOnboarding strings.
      IconLabel(
        iconResId = R.drawable.focus_location_off,
        label = LocalizedStringsProvider.get().splashOnboarding.iconLabel,
      )
      BodyText(LocalizedStringsProvider.get().splashOnboarding.description)
    }
  }
}
