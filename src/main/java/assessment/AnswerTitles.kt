package assessment

import app.session.AppSupport
import assessment2.effortLevelTitle
import assessment2.planDisplayModeTitle
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import report.EffortLevel
import report.PlanDisplayMode

/** The title of the technique answer given. */
fun techniqueAnswer(answer: PlanDisplayMode, localizedStrings: LocalizedStrings): String =
    AppSupport.planDisplayModeTitle(answer, localizedStrings)

/** The title of the effort answer given. */
fun effortAnswer(answer: EffortLevel, localizedStrings: LocalizedStrings): String =
    AppSupport.effortLevelTitle(answer, localizedStrings)
