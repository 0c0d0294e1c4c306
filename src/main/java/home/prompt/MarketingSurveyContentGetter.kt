/*
 * Builds the marketing survey content from localized strings. It has seven fixed answer options in
 * random order, followed by one free-text option and a submit label.
 */
package home.prompt

import app.session.AppSupport
import survey.MarketingSurveyContent
import survey.SurveyOption

/**
 * Shuffles again on every call, so two calls can return different orders. Each fixed option pairs
 * a localized label with a name that is a fixed English literal, the same in every language.
 */
fun getMarketingSurveyContent(): MarketingSurveyContent {
    // Reads the strings from AppSupport.graph at call time, so the text reflects whatever strings
    // the graph holds when the function runs.
    val s =
        AppSupport.graph.localizedStrings
    // The plus operator returns a new list with the free-text option appended after the shuffled
    // seven. The submit label comes from the generic strings, not the dashboard ones.
    return MarketingSurveyContent(
        title = s.dashboard.marketingSurveyTitle,
        // Fixed options are shuffled; the free-text option always stays last.
        options = listOf(
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionFriends,
                name = "Friends"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionGoogle,
                name = "Google"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionSocialMedia,
                name = "Social Media"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionInfluencer,
                name = "Influencer"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionPodcast,
                name = "Podcast"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionWebsite,
                name = "Website"
            ),
            SurveyOption.FixedOption(
                label = s.dashboard.marketingSurveyOptionPhysician,
                name = "Physician"
            ),
        ).shuffled() + SurveyOption.FreeTextOption(
            label = s.dashboard.marketingSurveyOptionOther
        ),
        primaryCtaLabel = s.generic.submit
    )
}
