package app.report.ui

import androidx.compose.runtime.Composable
import rehab.questionnaire.RehabQuestionContent

/** The difficulty question's form: [onBack] closes it when given, [onReport] goes on with the answer. */
@Composable
fun ReportForm(report: ReportState, onBack: (() -> Unit)?, onReport: () -> Unit) =
    ReportUi.ReportForm(report, onBack, onReport)

/** The entry point of the question's guide. */
val RehabQuestionContent.DifficultyQuestionContent.moreInfoLabel: String get() = infoEntryPoint
