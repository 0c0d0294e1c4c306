package exakt.mobile.shared.data.contentful

/**
 * This exception is thrown when assumptions in the stage and activities are not met.
 * We list the errors for the stage and any errors for any activities.
 */
data class StageAndActivitiesAssumptionsValidationException(
    val stageName: String,
    val stageErrors: List<String>,
    val activitiesWithErrors: List<String>,
) : RuntimeException(
        "Stage($stageName)" +
                (if (stageErrors.isNotEmpty()) { " Errors: ${stageErrors.joinToString(", ")}" } else { "" }) +
                (
                        if (activitiesWithErrors.isNotEmpty()) {
                            " Activities with Errors: ${activitiesWithErrors.joinToString(", ")}"
                        } else {
                            ""
                        }
                        ),
    )
