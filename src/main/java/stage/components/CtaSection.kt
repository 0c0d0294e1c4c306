/*
 * Renders a NextLevelSummaryContent as one scrollable, padded column of text rows followed by two
 * full-width buttons. Both buttons report to the single onCtaClicked callback. The private mark
 * function turns each week's progression status into the symbol shown in the weeks row.
 */
package stage.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nextlevel.NextLevelCta
import app.nextlevel.NextLevelSummaryContent
import app.progression.WeekProgressionStatus
import app.richtext.HtmlText
import app.theme2.LocalPalette
import loadingbutton.ButtonBase

/**
 * The next level's summary: the current and the next level, the requirements (each with whether
 * it is met), the weeks on the current level, then the primary and secondary calls to action.
 * Draws nothing while [summary] is null.
 */
@Composable
fun CtaSection(summary: NextLevelSummaryContent?, onCtaClicked: (NextLevelCta) -> Unit) {
    summary ?: return
    val palette = LocalPalette.current
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 28.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(summary.title, style = palette.h1)
        // Joins the two levels with an arrow; current 2 and next 3 show as "2 → 3".
        Text("${summary.currentLevel} → ${summary.nextLevel}", style = palette.text2Bold)
        Text(summary.requirements.title, style = palette.text1)
        // Each requirement goes through HtmlText, so markup in its text is rendered; the prefix is
        // ✓ when it is fulfilled and ○ otherwise.
        summary.requirements.requirements.forEach { requirement ->
            HtmlText(text = (if (requirement.isFulfilled) "✓ " else "○ ") + requirement.text, textStyle = palette.text2)
        }
        Text(summary.weeksOnLevel.title, style = palette.text1)
        // All weeks share one line, separated by three spaces; a completed week 1 titled Week
        // shows as "Week 1 ✓".
        Text(
            summary.weeksOnLevel.workoutStatusPerWeek.joinToString("   ") { "${it.elementTitle} ${it.weekNumber} ${it.status.mark()}" },
            style = palette.text2,
        )
        // Each button passes its own CTA back, so the caller tells primary from secondary by the
        // value it receives, not by the callback.
        ButtonBase.Primary.PrimaryDefault.Button(Modifier.fillMaxWidth(), summary.primaryCta.label) { onCtaClicked(summary.primaryCta) }
        ButtonBase.Secondary.SecondaryDefault.Button(Modifier.fillMaxWidth(), summary.secondaryCta.label) { onCtaClicked(summary.secondaryCta) }
    }
}

/** A week's mark: done, missed, or nothing yet. */
private fun WeekProgressionStatus.mark(): String = when (this) {
    // The current week counts as done once it is completed and as not yet started before that;
    // Missed is the only status marked ✗.
    WeekProgressionStatus.Completed, WeekProgressionStatus.CurrentCompleted -> "✓"
    WeekProgressionStatus.Missed -> "✗"
    WeekProgressionStatus.CurrentNotStarted, WeekProgressionStatus.NotStarted -> "·"
}
