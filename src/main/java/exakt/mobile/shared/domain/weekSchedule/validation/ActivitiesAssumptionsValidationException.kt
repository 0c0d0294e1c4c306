/*
 * Runtime exception carrying an optional entity description and an optional list of error
 * messages.
 */
package exakt.mobile.shared.domain.weekSchedule.validation

data class ActivitiesAssumptionsValidationException(
    val entityDescription: String? = null,
    val errors: List<String>? = null,
): RuntimeException()
