package app.strengthlevel

/** The context with its defaults, as the callers that pass no argument (null) build it. */
fun TalveNorContentContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = GetTalveNorContentContext()
