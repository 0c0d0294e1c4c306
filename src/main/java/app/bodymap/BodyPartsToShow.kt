/*
 * Snapshot of the zoomed items and their swipe direction.
 */
package app.bodymap

import app.bodymap.model.BodyPartItem
import app.bodymap.model.SwipeDirection

data class BodyPartsToShow(
    val itemsToShow: List<BodyPartItem>,
    val zoomDirection: SwipeDirection?
)
