/*
 * Commands to load state, bind a navigation event, and clear state.
 */
package app.viewstate

import app.navigation2.NavigationEvent

interface StateUpdater {
    fun load()
    fun bind(event: NavigationEvent)
    fun clear()
}
