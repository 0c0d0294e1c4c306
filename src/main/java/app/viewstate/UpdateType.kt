/*
 * Two update kinds whose toString returns the short labels Refresh and First.
 */
package app.viewstate

sealed class UpdateType {

    data object RefreshUpdate: UpdateType() {
        override fun toString() = "Refresh"
    }

    data object FirstUpdate: UpdateType() {
        override fun toString() = "First"
    }
}
