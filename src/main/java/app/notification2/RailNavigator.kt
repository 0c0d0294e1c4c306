package app.notification2

abstract class RailNavigator {
    /**
     * Selecting and scrolling are separate abstract operations, and each takes an index.
     */
    abstract fun onItemSelected(index: Int)

    /**
     * Get the currently selected index
     */
    abstract val selectedIndex: Int

    /**
     * Scroll to a specific index
     */
    abstract fun scrollTo(index: Int)
}
