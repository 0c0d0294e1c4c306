package exakt.mobile.shared.domain.plan.bodyPart

/** A body part an injury plan treats; the names are those the plan content uses. */
enum class BodyPart { Ankle, Back, Calf, Foot, Heel, Hip, Knee, LowerLeg, Shin, Thigh, UpperLeg }
