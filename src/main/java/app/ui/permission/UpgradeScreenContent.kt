/*
 * Lays out the upgrade subscription content as a full-size column: the icon is centred in the
 * spare height, and the header and controls sit below it. Dark-mode previews are included.
 * PermissionPreview builds one fixed UpgradeSubscriptionContent and passes it to Preview, which
 * wraps Content in the theme and scaffold.
 */
package app.ui.permission

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.theme2.applyTheme
import subscription3.UpgradeSubscriptionContent

// Content
@Suppress("FunctionName")
@Composable
private fun Content(
    state: UpgradeSubscriptionContent,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
  Column(
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.fillMaxSize(),
  ) {
    // Both spacers have weight 1f, so they split the spare height equally and the icon sits midway
    // in the space above the header. When there is no spare height, both spacers collapse to zero.
    Spacer(modifier = Modifier.weight(1f))

    Image(
        painterResource(state.screenResources.iconImage),
        contentDescription = "",
    )

    Spacer(modifier = Modifier.weight(1f))

    // Header and Controls receive the same state object; the two click callbacks are passed
    // through to Controls unchanged.
    Header(state)
    Controls(
        state,
        onPrimaryClick,
        onSecondaryClick,
    )
  }
}

/**
 * Night UI mode renders this preview with the dark configuration. Without showBackground, nothing
 * is drawn behind the content.
 */
@Preview(
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun PermissionPreview() {
  val state = UpgradeSubscriptionContent(
      screenResources = UpgradeSubscriptionContent.ScreenResources(
          iconImage = R.drawable.ic_humans_running_balloons,
          titleImage = R.drawable.srv_brand_humans_running_balloons_of_invisibility_logo,
          description = "Description of balloons of invisibility",
          privileges = listOf(
              "Privilege: Turn into a grape (The floor also turns into lava)",
              "Privilege: Dance like an electric eel on a TikTok trend",
              "Privilege: Hang out with dinosaurs and laugh until they roar",
          ),
          primaryCta = "I've watched the ad",
          secondaryCta = "No thanks",
      ),
      packageResources = UpgradeSubscriptionContent.PackageResources(
          iconRes = -1,
          iconUrl = null,
          title = "Package 3 Title",
          description = "Package 3 Description",
      ),
      purchaseInfoResources = UpgradeSubscriptionContent.PurchaseInfoResources(
          planTypeTitle = "Monthly",
          partnerLogo = R.drawable.srv_brand_humans_running_balloons_of_invisibility_logo,
          partnerLogosVisualAccessibilityTitle = "Default text",
      ),
  )
  // Delegates to Preview so that this fixed content is drawn inside the same theme and scaffold.
  Preview(state)
}

@Suppress("FunctionName")
@Preview(
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun Preview(content: UpgradeSubscriptionContent) =
    applyTheme {
      ExaktScaffold {
        // Empty lambdas leave both buttons inert when rendered in a preview.
        Content(content, {}, {})
      }
    }
