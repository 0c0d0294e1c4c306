package home.prompt

import app.session.AppSupport
import survey.MarketingSurveyContent
import survey.SurveyOption

/**
 * Each call reshuffles the fixed options, so two calls can return different orders. A caller that
 * needs a stable order must keep the first result.
 */
fun getMarketingSurveyContent(): MarketingSurveyContent {
    val s =
        AppSupport.graph.localizedStrings
    // Labels come from the localized strings, but each key is a fixed English string, so the keys
    // stay the same in every display language.
    return MarketingSurveyContent(
        title = s.dashboard.marketingSurveyTitle,
        // Fixed options are shuffled; the free-text option always stays last.
        options = listOf(
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionFriends,
                key = "Friends"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionGoogle,
                key = "Google"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionSocialMedia,
                key = "Social Media"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionInfluencer,
                key = "Influencer"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionPodcast,
                key = "Podcast"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionWebsite,
                key = "Website"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionPhysician,
                key = "Physician"
            ),
        ).shuffled() + SurveyOption.FreeTextOption(
            label = s.dashboard.marketingSurveyOptionOther
        ),
        primaryCtaLabel = s.generic.workout
    )
}
