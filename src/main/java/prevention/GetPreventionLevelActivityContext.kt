/*
 * Supplies the full activity list, built by default with a new default context.
 */
package prevention

data class GetPreventionLevelActivityContext(
    val allPreventionActivities: suspend () -> List<PreventionLevelActivity> =
        ::getAllPlanPreventionLevelActivities
)
