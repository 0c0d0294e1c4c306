/*
 * Pairs a body area with the display label that getAllPlansContent builds through bodyAreaLabel.
 */
package app.plans

import prevention.BodyArea as BodyPartInfo

data class BodyAreaFilter(
    val name: String,
    val bodyArea: BodyPartInfo,
)
