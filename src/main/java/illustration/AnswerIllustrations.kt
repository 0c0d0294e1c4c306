package illustration

import assessment.AssessmentAnswerIllustration
import report.EffortLevel
import report.PlanDisplayMode

/** The selected and unselected drawables of an effort answer. */
fun toIconPair(level: EffortLevel): AssessmentAnswerIllustration = when (level) {
    EffortLevel.RECOVERY -> AssessmentAnswerIllustration(2131165549, 2131165546)
    EffortLevel.OPTIMAL -> AssessmentAnswerIllustration(2131165550, 2131165547)
    EffortLevel.MAX -> AssessmentAnswerIllustration(2131165548, 2131165545)
}

/** The selected and unselected drawables of a technique answer. */
fun toOtherIconPair(mode: PlanDisplayMode): AssessmentAnswerIllustration = when (mode) {
    PlanDisplayMode.LITTLE -> AssessmentAnswerIllustration(2131165541, 2131165538)
    PlanDisplayMode.MID -> AssessmentAnswerIllustration(2131165542, 2131165539)
    PlanDisplayMode.FULL -> AssessmentAnswerIllustration(2131165540, 2131165537)
}
