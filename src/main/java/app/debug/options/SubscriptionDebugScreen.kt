package app.debug.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.date.DateFormatter

/** The debug panel over the activities tab (debug mode only): what the app takes for today, the trial, the subscription and the installation id. */
internal object SubscriptionDebugScreen {
    @Composable
    fun DebugOptions(viewModel: DebugOptionsViewModel, onClose: () -> Unit) {
        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Today: " + DateFormatter.format(viewModel.selectedDate.value), color = Color.White)
            Text("Trial: " + (viewModel.reportState.value?.let { DateFormatter.format(it.startDate) + " to " + DateFormatter.format(it.expirationDate) } ?: "none"), color = Color.White)
            Text("Subscription: " + (viewModel.subscriptionState.value?.planId ?: "none"), color = Color.White)
            Text("Installation id: " + (viewModel.contentState.value ?: ""), color = Color.White)
            Button(onClick = onClose) { Text("Close") }
        }
    }
}
