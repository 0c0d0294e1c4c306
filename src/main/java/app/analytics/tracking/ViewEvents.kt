/*
 * Builds "view_impression" events that carry the view name with the caller's params.
 */
package app.analytics.tracking

object ViewEvents {
    fun createViewImpression(viewName: String, params: Map<String, ParamValue>): AnalyticsEvent.PlatformEvent {
        // Caller params are added after view_name, so a caller's own "view_name" key replaces
        // viewName.
        return AnalyticsEvent.PlatformEvent(
            name = "view_impression",
            params = mapOf("view_name" to ParamValue.StringParamValue(viewName)) + params
        )
    }
}
