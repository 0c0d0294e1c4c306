package survey

/**
 * Defines the content for the survey screen
 *
 * @property title the title of the survey screen
 * @property options the set of options to pick from the user
 * @property primaryCtaLabel the label for the primary cta
 */
data class MarketingSurveyContent(
    val title: String,
    val options: List<SurveyOption>,
    val primaryCtaLabel: String,
)
