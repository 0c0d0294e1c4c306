package app.schedule

import app.navigation.NavRoute

/**
 * Same string as ScheduleKey.value; change both together. The route takes no arguments.
 */
object ScheduleConfig : NavRoute {
    override fun getRoutePattern(): String = "tortaLin"
    override fun getQueryParams(): List<String> = emptyList()
    override fun getPathParams(): List<String> = emptyList()
}
