package app.editor

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.marketing.MarketingSurveyStateContext
import survey.MarketingSurveyContent
import survey.SurveyOption

/**
 * The marketing survey of the home prompt: its content, the option the user picked, the text typed
 * for a free-text option, and where the answer is sent ([getContext]).
 */
class ContextStateHolder(private val context: MarketingSurveyStateContext) {
    private val content = mutableStateOf<MarketingSurveyContent?>(null)
    private val selectedOption = mutableStateOf<SurveyOption?>(null)
    private var otherSource = ""

    fun getFirstValue(): State<MarketingSurveyContent?> = content
    fun setFirstValue(value: MarketingSurveyContent) { content.value = value }
    fun getSecondValue(): State<SurveyOption?> = selectedOption
    fun onOptionClicked(option: SurveyOption) { selectedOption.value = option }
    fun otherSourceUpdated(text: String) { otherSource = text }
    /** The text typed for the free-text option. */
    fun getName(): String = otherSource
    fun getContext(): MarketingSurveyStateContext = context
}

/** Sends the survey's answer. */
fun MarketingSurveyStateContext.onResult(answer: String) = sendSurvey(answer)
