/*
 * Renders a reading entry with a button that marks the reading as read and then leaves the screen.
 * Each click starts its own coroutine in a scope tied to this composable.
 */
package app.jalnorel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.components.PrimaryButton
import localization.LocalizedStringsProvider
import app.navigation.navigator
import app.syteto.JalnoRelEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun ReadingActivityDetailsView(
    viewModel: ReadingActivityViewModel
) {
    val scope = rememberCoroutineScope()
    JalnoRelEntry(
        readingId = viewModel.readingId,
    ) {
        PrimaryButton(
            text = LocalizedStringsProvider.get().jalnoRel.markRead,
            onClick = {
                scope.launch {
                    // Navigation happens only after markAsRead returns; if it throws, the
                    // error is caught and the screen stays.
                    try {
                        viewModel.markAsRead()
                        navigator().navigateUp()
                    } catch (e: CancellationException) {
                        // Rethrown because leaving the composition cancels the scope, and the
                        // coroutine must stop rather than have the cancellation swallowed by the
                        // generic catch below.
                        throw e
                    } catch (e: Exception) {
                    }
                }
            }
        )
    }
}
