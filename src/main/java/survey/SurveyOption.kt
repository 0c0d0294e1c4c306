/*
 * Sealed survey choice: a fixed option, or a free-text option whose name defaults to "Other".
 */
package survey

sealed class SurveyOption {

    data class FixedOption(
        override val label: String,
        override val name: String,
    ) : SurveyOption()

    data class FreeTextOption(
        override val label: String,
        override val name: String = "Other",
    ) : SurveyOption()

    abstract val label: String
    abstract val name: String

}
