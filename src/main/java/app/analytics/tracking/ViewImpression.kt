package app.analytics.tracking

/** The view impression of [screenName], as the screens that name it so ask for it. */
fun ViewEvents.createViewImpression(screenName: String, extraTracking: Map<String, ParamValue>) =
    createViewImpression(viewName = screenName, params = extraTracking)
