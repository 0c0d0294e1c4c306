/*
 * Passes a reading ID to JalnoRelEntry without a bottom sheet.
 */
package app.syteto

import androidx.compose.runtime.Composable

@Composable
fun JalnoRelScreen(readingId: String) {
    JalnoRelEntry(readingId)
}
