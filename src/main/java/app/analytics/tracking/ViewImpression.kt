package app.analytics.tracking

/** The view impression of [screenName], as the screens that name it so ask for it. */
fun ViewEvents.createViewImpression(screenName: String, extraTracking: Map<String, ParamValue>) =
    createViewImpression(viewName = screenName, params = extraTracking)

/** The view impression of [screenName], as the screen states that name no receiver ask for it. */
fun createViewImpression(screenName: String, extraTracking: Map<String, ParamValue>) =
    ViewEvents.createViewImpression(viewName = screenName, params = extraTracking)
