package app.permissions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.valdaren.WeeklyProgress
import ui.components.ScreenScale

/** A week with no time for the workout in the schedule: why, and the link to change the preferences. */
@Composable
fun PermissionsButton(content: WeeklyProgress.NoTimeInSchedule, callback: () -> Unit) {
    Column {
        HtmlText(text = content.description, style = LocalTypography.current.body, textColor = LocalPalette.current.text.secondary)
        Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 20))
        PermissionsButton(buttonText = content.changePrefsCtaLabel, callback = callback)
    }
}
