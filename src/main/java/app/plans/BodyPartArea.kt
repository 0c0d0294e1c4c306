package app.plans

import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import localization.LocalizedStringsProvider
import prevention.BodyArea

/** The body area a part belongs to, by which the plan list filters its injury plans. */
val BodyPart.bodyArea: BodyArea
    get() = when (this) {
        BodyPart.Ankle, BodyPart.Foot, BodyPart.Heel -> BodyArea.FootAndAnkle
        BodyPart.Back -> BodyArea.Core
        BodyPart.Hip -> BodyArea.Hip
        BodyPart.Knee -> BodyArea.Knee
        BodyPart.Calf, BodyPart.LowerLeg, BodyPart.Shin, BodyPart.Thigh, BodyPart.UpperLeg -> BodyArea.Leg
    }

/** The name the plan list's filter shows for [area]. */
fun bodyAreaLabel(area: BodyArea): String = with(LocalizedStringsProvider.get().generic) {
    when (area) {
        BodyArea.Leg -> leg
        BodyArea.Core -> core
        BodyArea.Knee -> knee
        BodyArea.Hip -> hip
        BodyArea.FootAndAnkle -> ankleAndFoot
    }
}
