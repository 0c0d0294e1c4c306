package app.changeplan

/** What a screen tells the navigation about itself: its route, its arguments and its deep links. */
interface ScreenTracking {
    fun route(): String
    fun arguments(): List<String>
    fun deepLinks(): List<String>
}
