package app.runningsession.state

import app.tracking.runningsession.TrackingItem
import exakt.mobile.shared.common.NullValueException

abstract class ItemListHolder {
    var items: List<TrackingItem>? = null
        get() {
            // Reading items before assignment throws NullValueException rather than returning
            // null.
            return field ?: throw NullValueException(List::class, "")
        }

    /** The progress of one item, filled up to [index]. */
    abstract fun createSlot(index: Int): app.notification2.RailNavigator
}
