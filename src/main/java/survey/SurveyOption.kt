package survey

sealed class SurveyOption {

    data class Fixed(
        override val label: String,
        override val name: String,
    ) : SurveyOption()

    /**
     * name defaults to "Other", so only the label must be given.
     */
    data class FreeText(
        override val label: String,
        override val name: String = "Other",
    ) : SurveyOption()

    abstract val label: String
    abstract val name: String

}
