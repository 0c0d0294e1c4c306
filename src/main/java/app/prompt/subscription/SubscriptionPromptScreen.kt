/*
 * Shows the subscription prompt as a sheet whose content follows the sheet value held by a
 * SubscriptionPromptState. PromptContent hands the state to SheetComposable.showSheet, and that
 * call's lambda passes the sheet to renderAction. renderAction picks one composable per sheet type
 * and wires its callback to a method on the state, and those methods clear the held sheet.
 */
package app.prompt.subscription

import androidx.compose.runtime.Composable
import app.editor.MarketingSurveyView
import app.sheet.SheetComposable
import app.sheets.SheetState
import navigation.LocalSheet
import app.ui.empty.ActionsList
import app.ui.empty.EmptyState
import app.ui.empty.SummaryContent

object SubscriptionPromptScreen {
    /** The home prompt over the screen, as home shows it. */
    @Composable
    operator fun invoke(state: SubscriptionPromptState) = PromptContent(state)

    @Composable
    fun PromptContent(state: SubscriptionPromptState) {
        // The lambda receives a nullable SheetState, so the when below must handle null.
        SheetComposable.showSheet(state) { sheet ->
            renderAction(sheet, state)
        }
    }

    @Composable
    private fun renderAction(
        sheet: SheetState?,
        state: SubscriptionPromptState,
    ) {
        // Null and any sheet type not listed fall into the else branch and draw nothing.
        when (sheet) {
            is SheetState.MarketingSurveySheet -> {
                // This write runs during composition, so it repeats on every recomposition of this
                // branch, before the survey view is drawn.
                LocalSheet.current.visible.value = false
                MarketingSurveyView(
                    state = state.host,
                    onSurveyFinished = state::onMarketingSurveyFinished,
                )
            }
            is SheetState.SubscriptionPurchasedSheet -> {
                SummaryContent(
                    content = sheet.content,
                    onCtaClicked = state::onSubscriptionPurchasedCtaClicked,
                )
            }
            is SheetState.SubscriptionExpiredSheet -> {
                ActionsList(
                    content = sheet.content,
                    onAction = state::onSubscriptionExpiredAction,
                )
            }
            is SheetState.CelebrationSheet -> {
                EmptyState(
                    content = sheet.content,
                    onDismiss = state::onCelebrationCtaClicked,
                )
            }
            else -> Unit
        }
    }
}
