package app.plans

import bodyarea.BodyPartInfo

/**
 * name is the display label derived from bodyArea for showing.
 */
data class BodyAreaFilter(
    val name: String,
    val bodyArea: BodyPartInfo,
)
