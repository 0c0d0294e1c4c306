package app.editor

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import survey.SurveyOption

/** An option's name, which its answer reports. */
fun SurveyOption.getName(): String = name

/** The option's radio mark: filled in the accent colour while selected, an outline otherwise. */
@Composable
fun ScreenContent(selected: Boolean) = Surface(
    modifier = Modifier.size(20.dp),
    shape = CircleShape,
    color = if (selected) LocalTypography.current.accent.primary else LocalTypography.current.background.primary,
    border = BorderStroke(2.dp, LocalTypography.current.accent.primary),
) {}

/** The option's label. */
@Composable
fun Details(option: SurveyOption) = HtmlText(text = option.label, style = LocalPalette.current.body)
