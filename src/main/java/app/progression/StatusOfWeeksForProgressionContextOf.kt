package app.progression

/** The context with its defaults, as the callers that pass no date of the first week (null) build it. */
fun GetStatusOfWeeksForProgressionContext(@Suppress("UNUSED_PARAMETER") getDateOfFirstWeekApprox: Nothing?) =
    GetStatusOfWeeksForProgressionContext()
