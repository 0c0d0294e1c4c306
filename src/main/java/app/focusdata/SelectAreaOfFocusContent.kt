/*
 * Feeds the area-of-focus picker with its texts, choices, current selection and confirm label.
 */
package app.focusdata

import exakt.mobile.shared.domain.activities.AreaOfFocus

data class SelectAreaOfFocusContent(
    val title: String,
    val description: String,
    val areaOfFocusItems: List<AreaOfFocusItem>,
    val selectedAreaOfFocus: AreaOfFocus?,
    val ctaLabel: String
)
