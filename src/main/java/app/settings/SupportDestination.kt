package app.settings

import app.navigation.NavRoute

/**
 * The settings route, "settings/{dialogToShow}": the settings screen, opening with the dialog
 * named in its path (a rating of 1 to 3 asks to contact us, 4 or 5 to rate the app).
 */
object SupportDestination : NavRoute {
    enum class DialogType { None, RateApp, ContactUs }

    override val routePattern: String = "settings"
    override val pathParams: List<String> = listOf("dialogToShow")
    override val queryParams: List<String> = emptyList()

    fun route(): String = uri
}
