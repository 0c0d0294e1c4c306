package warning

import localization.LocalizedStringsProvider

/**
 * The warning shown before the questions of an assessment: skipping them loses the session's
 * progress. [mainCta] stops it from showing again.
 */
data class ProgressLossWarningContent(
    val title: String,
    val message1: String,
    val message2: String,
    val mainCta: String,
)

suspend fun getProgressLossWarningContent(): ProgressLossWarningContent {
    val strings = LocalizedStringsProvider.get().assessment
    return ProgressLossWarningContent(
        title = strings.warningProgressLossTitle,
        message1 = strings.warningProgressLossMessage1,
        message2 = strings.warningProgressLossMessage2,
        mainCta = strings.warningProgressLossMainCta,
    )
}
