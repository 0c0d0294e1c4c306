/*
 * Pairs a display title with an area of focus, where null means none is chosen.
 */
package app.focusdata

import exakt.mobile.shared.domain.activities.AreaOfFocus

data class AreaOfFocusItem(
    val title: String,
    val areaOfFocus: AreaOfFocus?
)
