/*
 * Hosts one of three screens chosen by kind and casts data to the type that screen takes; a
 * mismatched type throws ClassCastException.
 */
package app.settings.ui2

import androidx.compose.runtime.Composable
import app.coolDown.CoolDownScreen
import app.coolDown.CoolDownViewModel
import app.rehab.AssessmentScreen
import app.rehab3.RehabAssessmentScreenFactory
import app.settings2.LegalNoticeItem
import app.ui.text.HeaderText
import exakt.mobile.shared.domain.routines.parseRoutineId
import ui.architecture.rememberViewModel

@Composable
fun PlanContentHost(kind: Int, data: Any) {
    when (kind) {
        0 -> HeaderText(text = (data as LegalNoticeItem).title)
        1 -> CoolDownScreen.Content(data as CoolDownViewModel)
        else -> {
            // Any kind other than 0 and 1 treats data as a routine id string. The id is parsed and
            // passed to the factory for the assessment view model.
            val id = parseRoutineId(data as String)
            val vm = rememberViewModel(false, RehabAssessmentScreenFactory(id))
            AssessmentScreen(vm.state)
        }
    }
}
