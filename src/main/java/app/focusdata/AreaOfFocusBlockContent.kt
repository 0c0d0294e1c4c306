/*
 * Bundles the title, current item, picker content and plan-update texts shown in the area-of-focus
 * block.
 */
package app.focusdata

import app.common.UpdatingYourPlanContent

data class AreaOfFocusBlockContent(
    val title: String,
    val areaOfFocusItem: AreaOfFocusItem,
    val selectAreaOfFocusContent: SelectAreaOfFocusContent,
    val updatingYourPlanContent: UpdatingYourPlanContent
)
