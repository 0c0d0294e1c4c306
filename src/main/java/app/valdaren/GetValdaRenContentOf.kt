package app.valdaren

/** The context with its defaults, as the callers that pass no argument (null) build it. */
fun GetValdaRenContentContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = GetValdaRenContentContext()

/** [getValdaRenContent] called with its context as the first argument. */
suspend fun getValdaRenContent(context: GetValdaRenContentContext, routineId: String): ValdaRenContent =
    context.getValdaRenContent(routineId)
