package assessment2

import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import report.EffortLevel
import report.PlanDisplayMode

/** The title of an effort answer: little, mid or hard effort. */
fun AppSupport.Companion.effortLevelTitle(level: EffortLevel, strings: LocalizedStrings): String =
    when (level) {
        EffortLevel.RECOVERY -> strings.preventionAssessment.littleEffortTitle
        EffortLevel.OPTIMAL -> strings.preventionAssessment.midEffortTitle
        EffortLevel.MAX -> strings.preventionAssessment.hardEffortTitle
    }

/** The title of a technique answer: little, mid or full control. */
fun AppSupport.Companion.planDisplayModeTitle(mode: PlanDisplayMode, strings: LocalizedStrings): String =
    when (mode) {
        PlanDisplayMode.LITTLE -> strings.preventionAssessment.littleControlTitle
        PlanDisplayMode.MID -> strings.preventionAssessment.midControlTitle
        PlanDisplayMode.FULL -> strings.preventionAssessment.fullControlTitle
    }
