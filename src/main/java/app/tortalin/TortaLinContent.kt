/*
 * Screen state; getTortaLinContent sets onClickAction non-null only when isLocked is true.
 */
package app.tortalin

import app.presentation.content.BannerLoadState

data class TortaLinContent(
    val dayPreferenceItems: List<DayPreferenceItem>,
    val conditionItems: List<TortaLinConditionItem>,
    val educationItems: List<TortaLinEducationItem>,
    val isLocked: Boolean,
    val onClickAction: BannerLoadState?
)
