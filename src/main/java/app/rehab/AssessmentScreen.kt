/*
 * Renders the assessment from a SharedRehabAssessmentScreenState. The state's phase picks the
 * questionnaire or the next-session report, and the state's callbacks switch between them. The
 * progress-loss warning is drawn after the phase content in the same Box, so it lies on top while
 * progressLossState is a Warning.
 */
package app.rehab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.Scaffold
import app.rehab.questionnaire.RehabQuestionnaireScreen
import app.report.showReportScreen
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.withCardPadding
import app.ui.spacing.SpacerLarge
import app.ui.spacing.SpacerMedium
import app.ui3.ContainerStyle
import loadingbutton.ButtonBase
import warning.ProgressLossWarningContent

/**
 * The assessment after a session: the questionnaire, then the next session chosen from its
 * answers; the progress-loss warning lies over them while it is shown.
 */
@Composable
fun AssessmentScreen(state: SharedRehabAssessmentScreenState) {
    Box(Modifier.fillMaxSize()) {
        // A null phase draws no phase content, so only the warning, if any, appears.
        when (state.phase) {
            AssessmentPhase.Questionnaire -> RehabQuestionnaireScreen(state.questionnaireState, state::onFeedbackSubmitted)
            AssessmentPhase.NextSession -> showReportScreen(state.reportViewModel, state::onNextSessionBack, state::onSaveClicked)
            null -> Unit
        }
        // The value is copied to a local because the smart cast to Warning cannot apply to an
        // abstract property read twice.
        val warning = state.progressLossState
        if (warning is ProgressLossState.Warning) {
            // The main action goes through onWarningMainCta, which launches its coroutine. Close
            // only calls clearProgressLoss.
            ProgressLossWarning(warning.content, onMainCta = { state.onWarningMainCta() }, onClose = state::clearProgressLoss)
        }
    }
}

/** The warning that skipping the questions loses the session: its main action stops it from showing again. */
@Composable
fun ProgressLossWarning(content: ProgressLossWarningContent, onMainCta: () -> Unit, onClose: () -> Unit) {
    val palette = LocalPalette.current
    // The opaque primary background hides the phase content beneath this full-screen overlay.
    Box(Modifier.fillMaxSize().background(palette.background.primary)) {
        Scaffold(
            topBar = { ContainerStyle.Plain.Content(onBack = onClose) },
            content = {
                Column(Modifier.withCardPadding()) {
                    SpacerLarge()
                    HtmlText(text = content.title, style = palette.h1, color = palette.text.primary)
                    SpacerMedium()
                    HtmlText(text = content.message1, style = palette.body, color = palette.text.primary)
                    SpacerMedium()
                    HtmlText(text = content.message2, style = palette.body, color = palette.text.primary)
                }
            },
            bottomBar = {
                ButtonBase.Primary.PrimaryDefault.Button(modifier = Modifier.withCardPadding(), text = content.mainCta, onClick = onMainCta)
            },
        )
    }
}
