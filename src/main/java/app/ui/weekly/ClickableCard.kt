/*
 * Renders plan title and description through LoadingView with a right-arrow icon; clicks do
 * nothing unless a handler is given.
 */
package app.ui.weekly

import androidx.compose.runtime.Composable
import app.nextlevel.UpdatingPlanContent
import loading2.LoadingView

@Composable
fun ClickableCard(content: UpdatingPlanContent, isLoading: Boolean, onClick: () -> Unit = NoOpCallback) {
    LoadingView(content.title, content.description, R.drawable.ic_arrow_right, onClick = onClick, isLoading = isLoading)
}
