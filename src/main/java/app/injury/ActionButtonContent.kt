package app.injury

import androidx.compose.runtime.Composable
import buttons.AppButtons
import plans.InjuryCategory
import localization.LocalizedStringsProvider

@Composable
fun ActionButtonContent(
    onBackRequested: (InjuryCategory) -> Unit,
    viewModel: SubscriptionActions,
) {
    // This click follows the same exit-then-act path as the item cards, using the summary's
    // category.
    AppButtons.Primary.Large.Content(
        text = LocalizedStringsProvider.get().matchingPlans.buttonTitle,
        icon = 2131165467,
        onClick = ActionCallback(onBackRequested, viewModel),
    )
}
