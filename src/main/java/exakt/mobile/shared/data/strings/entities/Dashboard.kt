/*
 * Holds twenty-seven display strings as one serializable data class, so a decoded strings payload
 * maps key by key onto its properties. Code can build it with every property through the primary
 * constructor, or through the secondary constructor. The secondary constructor fills in the Google
 * and Podcast survey options itself and forwards all other arguments to the primary constructor in
 * the same order.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * The generated serializer reads and writes only the primary constructor's properties. None of
 * them has a default, so decoding input that lacks any key, the Google and Podcast ones included,
 * fails instead of falling back to the secondary constructor's fixed labels. That constructor
 * passes its arguments by position, so a property added, removed or reordered here must be
 * mirrored there. Both constructors take only Strings, so they must keep different parameter
 * counts (27 versus 25) or their signatures clash.
 */
@Serializable
data class Dashboard(
    val header: String,
    val hi: String,
    val learnAbout: String,
    val marketingSurveyOptionFriends: String,
    val marketingSurveyOptionGoogle: String,
    val marketingSurveyOptionInfluencer: String,
    val marketingSurveyOptionOther: String,
    val marketingSurveyOptionPhysician: String,
    val marketingSurveyOptionPodcast: String,
    val marketingSurveyOptionSocialMedia: String,
    val marketingSurveyOptionWebsite: String,
    val marketingSurveyTitle: String,
    val moreOptionsEmptyMessage: String,
    val moreOptionsEmptyTitle: String,
    val moreOptionsHeader: String,
    val nextStageQuestion: String,
    val restDayMessage: String,
    val restDayTitle: String,
    val restPeriodItemMessage: String,
    val restPeriodItemTitle: String,
    val restingBenefitsAboutPrice: String,
    val restingBenefitsDescription: String,
    val restingBenefitsTitle: String,
    val seeMyPlan: String,
    val seeMyWeek: String,
    val startProgressTest: String,
    val todayActivities: String,
) {
    // Google and Podcast options use fixed labels
    constructor(
        header: String,
        hi: String,
        learnAbout: String,
        marketingSurveyOptionFriends: String,
        marketingSurveyOptionInfluencer: String,
        marketingSurveyOptionOther: String,
        marketingSurveyOptionPhysician: String,
        marketingSurveyOptionSocialMedia: String,
        marketingSurveyOptionWebsite: String,
        marketingSurveyTitle: String,
        moreOptionsEmptyMessage: String,
        moreOptionsEmptyTitle: String,
        moreOptionsHeader: String,
        nextStageQuestion: String,
        restDayMessage: String,
        restDayTitle: String,
        restPeriodItemMessage: String,
        restPeriodItemTitle: String,
        restingBenefitsAboutPrice: String,
        restingBenefitsDescription: String,
        restingBenefitsTitle: String,
        seeMyPlan: String,
        seeMyWeek: String,
        startProgressTest: String,
        todayActivities: String,
    ) : this(
        header,
        hi,
        learnAbout,
        marketingSurveyOptionFriends,
        "Google",
        marketingSurveyOptionInfluencer,
        marketingSurveyOptionOther,
        marketingSurveyOptionPhysician,
        "Podcast",
        marketingSurveyOptionSocialMedia,
        marketingSurveyOptionWebsite,
        marketingSurveyTitle,
        moreOptionsEmptyMessage,
        moreOptionsEmptyTitle,
        moreOptionsHeader,
        nextStageQuestion,
        restDayMessage,
        restDayTitle,
        restPeriodItemMessage,
        restPeriodItemTitle,
        restingBenefitsAboutPrice,
        restingBenefitsDescription,
        restingBenefitsTitle,
        seeMyPlan,
        seeMyWeek,
        startProgressTest,
        todayActivities,
    )
}
