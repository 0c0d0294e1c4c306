/*
 * Renders the screen's primary button, which reports the summary's category through
 * onBackRequested when tapped.
 */
package app.injury

import androidx.compose.runtime.Composable
import loadingbutton.ButtonBase
import plans.InjuryCategory
import localization.LocalizedStringsProvider

@Composable
fun ActionButtonContent(
    onBackRequested: (InjuryCategory) -> Unit,
    viewModel: BodyPartInjurySummary,
) {
    // The label comes from the localized strings, and ActionCallback wraps the click.
    ButtonBase.Primary.PrimaryDefault.Button(
        text = LocalizedStringsProvider.get().matchingPlans.fullList,
        onClick = ActionCallback(onBackRequested, viewModel),
    )
}
