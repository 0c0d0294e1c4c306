/*
 * Holds the survey-answer callback; DEFAULT sends answers through SendMarketingSurveyAnswer, and
 * WITH_SENDER sends them through SurveyAnswerHandler.
 */
package app.marketing

import survey.SurveyAnswerHandler

data class MarketingSurveyStateContext(
    val sendSurvey: (String) -> Unit = SendMarketingSurveyAnswer,
) {
    companion object {
        val DEFAULT: MarketingSurveyStateContext = MarketingSurveyStateContext()

        val WITH_SENDER: MarketingSurveyStateContext = MarketingSurveyStateContext(SurveyAnswerHandler)
    }
}
