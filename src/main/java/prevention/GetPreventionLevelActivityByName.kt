package prevention

/** The prevention activity whose id is [name], as the strength level details look it up. */
suspend fun getPreventionLevelActivityByName(context: GetPreventionLevelActivityContext, name: String): PreventionLevelActivity =
    getPreventionLevelActivity(context, name)
