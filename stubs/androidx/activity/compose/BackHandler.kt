// Stand-in for androidx.activity.compose.BackHandler (an Android AAR): hands the callback to the
// Compose back dispatcher that NavHost uses too; the host feeds it the activity's back presses.
package androidx.activity.compose

import androidx.compose.runtime.Composable

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Suppress("DEPRECATION")
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.compose.ui.backhandler.BackHandler(enabled, onBack)
}
