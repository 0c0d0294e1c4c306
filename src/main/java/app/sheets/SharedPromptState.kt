/*
 * Fetches the current home prompt on the IO context and maps it to a sheet state. It renders that
 * state on the main context, then marks the prompt as shown back on IO. Subclasses supply the host
 * and the render target, and update must run in a coroutine because each step switches context.
 */
package app.sheets

import app.core.CoroutineContexts
import app.core.Renderer
import app.editor.ContextStateHolder
import app.viewstate.UpdateType
import home.prompt.HomePromptState as SharedPrompt

abstract class SharedPromptState(val context: PromptStateContext) : Renderer<SheetState> {
    abstract val host: ContextStateHolder

    abstract fun render(state: SheetState?)

    internal suspend fun update(updateType: UpdateType) {
        val prompt = CoroutineContexts.withIo {
            context.homePrompt()
        }

        val state = when (prompt) {
            is SharedPrompt.Celebration -> SheetState.CelebrationSheet(prompt.content)
            is SharedPrompt.MarketingSurvey -> {
                // Survey content goes to the host on every update, even when no survey sheet is
                // rendered afterwards.
                host.setFirstValue(prompt.content)

                // The survey sheet is only shown on the first update
                if (updateType == UpdateType.FirstUpdate) {
                    SheetState.MarketingSurveySheet
                } else {
                    null
                }
            }

            is SharedPrompt.SubscriptionExpired -> SheetState.SubscriptionExpiredSheet(prompt.content)
            is SharedPrompt.SubscriptionPurchased -> SheetState.SubscriptionPurchasedSheet(prompt.content)
            // With no pending prompt, render receives null.
            null -> null
        }

        CoroutineContexts.withMain {
            render(state)
        }

        // The prompt is marked shown only after render returns, and this also happens when the
        // rendered state was null.
        CoroutineContexts.withIo {
            context.setPromptAsShown()
        }
    }
}
