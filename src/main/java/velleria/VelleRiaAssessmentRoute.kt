package velleria

import app.navigation.NavRoute

/**
 * Route of the running-session rehab assessment screen, with the routine id as its only path
 * parameter.
 */
internal object VelleRiaAssessmentRoute : NavRoute {
    override val routePattern: String = "running_session_rehab_assessment"

    /**
     * The key must equal the one VelleRiaAssessmentNavLambda reads with
     * requireBundleString.
     */
    override val pathParams: List<String> = listOf("routineIdKey")
    override val queryParams: List<String> = listOf()
}
