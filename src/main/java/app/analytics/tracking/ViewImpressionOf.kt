package app.analytics.tracking

/** The view impression of [viewName], for states that ask for it without naming ViewEvents. */
fun createViewImpression(viewName: String, params: Map<String, ParamValue>) = ViewEvents.createViewImpression(viewName, params)
