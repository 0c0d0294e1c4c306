package app.report

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.ui.spacing.SpacerSmall

/** The report's system back: the same as its top bar's back. */
@Composable
internal fun TopBar(onBack: () -> Unit) = BackHandler(onBack = onBack)

/** The head of the report: the session done ([title]), what comes next ([subtitle]) and the advice ([description]). */
@Composable
fun ShowAchievementContent(title: String, subtitle: String, description: String) {
    val palette = LocalPalette.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        HtmlText(text = title, style = palette.body, color = palette.text.secondary, textAlign = TextAlign.Center)
        SpacerSmall()
        HtmlText(text = subtitle, style = palette.h1, color = palette.text.primary, textAlign = TextAlign.Center)
        SpacerSmall()
        HtmlText(text = description, style = palette.body, color = palette.text.primary, textAlign = TextAlign.Center)
    }
}
