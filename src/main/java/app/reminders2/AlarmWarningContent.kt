/*
 * Renders an ExactAlarmPermissionWarning as a single Text whose highlight phrase is coloured with
 * borders.a, while the rest of the text uses opacities.a.
 */
package app.reminders2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.compose2.highlightString

/**
 * Composable function to display the permission warning text.
 */
@Composable
fun AlarmWarningContent(warning: ExactAlarmPermissionWarning) {
    // highlightString takes a list of phrases, so the single highlight is wrapped in a one-element
    // list.
    val annotation = listOf(warning.highlight)
    val styles = LocalTypography.current

    Text(
        text = highlightString(
            text = warning.text,
            highlights = annotation,
            color = styles.borders.a
        ),
        color = styles.opacities.a,
        style = LocalPalette.current.text3
    )
}
