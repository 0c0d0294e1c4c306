package app.labels

import app.plans.bodyAreaLabel
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import localization.LocalizedStringsProvider
import prevention.BodyArea

/** The names of body areas and parts in the app's language. */
object BodyLabels {
    fun areaName(area: BodyArea): String = bodyAreaLabel(area)

    /** The part's name, e.g. "Lower leg" for LowerLeg. */
    fun partName(part: BodyPart): String = with(LocalizedStringsProvider.get().bodyPart) {
        listOf(ankle, back, calf, foot, heel, hip, knee, lowerleg, shin, thigh, upperleg)[part.ordinal]
    }
}
