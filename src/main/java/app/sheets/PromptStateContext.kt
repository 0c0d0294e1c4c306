/*
 * Groups what prompt handling needs: a home prompt fetcher, a hook that marks the prompt shown,
 * and marketing survey settings.
 */
package app.sheets

import app.marketing.MarketingSurveyStateContext
import app.sheets.preview.PromptStatePreview
import home.prompt.HomePromptState

data class PromptStateContext(
    val homePrompt: suspend () -> HomePromptState? = HomePromptReference,
    val setPromptAsShown: suspend () -> Unit = ClearAppEventReference,
    val marketingSurveyContext: MarketingSurveyStateContext = MarketingSurveyStateContext.DEFAULT
) {
    companion object {
        /**
         * Empty keeps every constructor default, so it uses the same real fetch and clear hooks as
         * PromptStateContext().
         */
        val Empty = PromptStateContext()

        // The non-suspending home prompt provider is converted to a suspend function.
        val Default = PromptStateContext(
            homePrompt = PromptStatePreview.homePrompt,
            setPromptAsShown = {},
            marketingSurveyContext = MarketingSurveyStateContext.WITH_SENDER
        )
    }
}
