/*
 * Draws the steps in a column 16 dp apart, each row a bold number followed by the step's text,
 * with colours and text styles read from the current palette.
 */
package app.richtext.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** Numbered steps, as the referral sheet explains how a code works. */
sealed class ReferralSteps {
    data object Default : ReferralSteps() {
        @Composable
        fun Content(steps: List<String>) = Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The shown number is the index plus one, so a list of three steps is numbered "1.",
            // "2." and "3."; an empty list draws nothing.
            steps.forEachIndexed { index, step ->
                Row {
                    HtmlText(text = "${index + 1}.", style = LocalPalette.current.text2Bold, color = LocalPalette.current.text.primary)
                    // Keeps a fixed 12 dp gap between a step's number and its text.
                    Spacer(Modifier.width(12.dp))
                    HtmlText(text = step, style = LocalPalette.current.body, color = LocalPalette.current.text.primary)
                }
            }
        }
    }
}
