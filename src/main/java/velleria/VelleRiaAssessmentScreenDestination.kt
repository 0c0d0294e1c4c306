package velleria

import app.navigation.Destination

/**
 * Destination of the running-session rehab assessment screen:
 * `running_session_rehab_assessment/<routineId>`.
 */
internal data class VelleRiaAssessmentScreenDestination(
    private val routineId: String,
) : Destination {
    /**
     * The routine id is the only path segment, read back under "routineIdKey".
     */
    override val value: String =
        "running_session_rehab_assessment/$routineId"
}
