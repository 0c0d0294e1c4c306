/*
 * Draws the debug panel as one padded column on the primary colour. Its text lines read the view
 * model's selected date, trial report, subscription and content states at composition. Its buttons
 * either call the view model directly or launch reset coroutines in this composable's scope.
 * Closing only calls onClose and leaves the state as it is.
 */
package app.debug.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.plusDays
import app.date.DateFormatter
import app.theme.tokens.ColorPalette
import kotlinx.coroutines.launch
import subscription.PeriodUnit
import subscription.PlanCategory
import subscription.SubscriptionPeriod

/**
 * The debug options that the My activities tab opens in debug mode: today's date (a day on with
 * the arrow), the trial and subscription as they stand with the buttons that start them, the
 * content environment and installation id, the resets, and closing.
 */
internal object SubscriptionDebugScreen {
    /**
     * Lets the prebuilt PlanButtons lambdas act as a Button's RowScope content; the cast is
     * unchecked, so their type is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private val ComposableLambda.label get() = this as @Composable RowScope.() -> Unit

    @Composable
    fun DebugOptions(viewModel: DebugOptionsViewModel, onClose: () -> Unit) {
        // The context is read here, during composition, and then handed to the reset coroutines
        // that run later.
        val context = LocalContext.current
        // Coroutines launched in this scope are cancelled when the panel leaves composition.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxWidth().background(ColorPalette.primaryColor).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each tap on the arrow moves the date one day on from the current selection; this
                // panel has no way to step back.
                Text("Today: " + DateFormatter.format(viewModel.selectedDate.value), color = ColorPalette.whiteColor)
                // The unchecked cast lets navigateNextIcon serve as the icon button's content.
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = { viewModel.changeDate(viewModel.selectedDate.value.plusDays(1)) },
                    content = PlanButtons.navigateNextIcon as @Composable () -> Unit,
                )
            }
            // With no trial report this shows "none"; otherwise it shows the start and expiry in
            // ISO form, joined by " - ".
            Text("Trial: " + (viewModel.reportState.value?.let { DateFormatter.format(it.startDate) + " - " + DateFormatter.format(it.expirationDate) } ?: "none"), color = ColorPalette.whiteColor)
            // Shows the plan id, then the original purchase date, or "none" when there is no
            // subscription.
            Text("Subscription: " + (viewModel.subscriptionState.value?.let { it.planId + " " + DateFormatter.format(it.originalPurchaseDate) } ?: "none"), color = ColorPalette.whiteColor)
            // When there is no installation id yet, the line ends empty.
            Text("Content: " + RemoteEnvironmentGetter() + ", installation: " + (viewModel.contentState.value ?: ""), color = ColorPalette.whiteColor)
            Button(onClick = { viewModel.startTrial() }, content = PlanButtons.startTrialButton.label)
            // Full price or the previous pricing, each without and with a free trial.
            for ((months, buttons) in listOf(
                1 to listOf(PlanButtons.fullOneMonthButton, PlanButtons.prevOneMonthButton, PlanButtons.fullOneMonthAltButton, PlanButtons.prevOneMonthAltButton),
                3 to listOf(PlanButtons.fullThreeMonthButton, PlanButtons.prevThreeMonthButton, PlanButtons.fullThreeMonthAltButton, PlanButtons.prevThreeMonthAltButton),
                6 to listOf(PlanButtons.fullSixMonthButton, PlanButtons.prevSixMonthButton, PlanButtons.fullSixMonthAltButton, PlanButtons.prevSixMonthAltButton),
            )) {
                // There is one row per term of 1, 3 and 6 months, each passed as
                // SubscriptionPeriod(months, MONTH).
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The index picks the variant. For example, index 3 gives hasFreeTrial (3 >=
                    // 2) and isOldPricing (3 % 2 == 1), which matches the fourth button of each
                    // list.
                    buttons.forEachIndexed { index, button ->
                        Button(
                            onClick = { viewModel.startSubscription(SubscriptionPeriod(months, PeriodUnit.MONTH), hasFreeTrial = index >= 2, isOldPricing = index % 2 == 1, planType = PlanCategory.AllPlans) },
                            content = button.label,
                        )
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tap launches a new coroutine, so repeated taps can run resets side by side.
                Button(onClick = { scope.launch { DebugAction1Coroutine(viewModel, context).run() } }) { Text("Reset") }
                Button(onClick = { scope.launch { DebugStageCoroutine(viewModel, context).run() } }) { Text("Reset stage") }
                Button(onClick = { scope.launch { SuspendDelegate() } }) { Text("Clear data") }
                Button(onClick = onClose) { Text("Close") }
            }
        }
    }
}
