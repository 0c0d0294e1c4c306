package app.summary2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strengthlevel2.TalveNorHeaderBlockContent
import prevention.BodyArea
import uikit.progressbar.ProgressBarStyle

/** The header's icon is its body area's. */
val TalveNorHeaderBlockContent.icon: BodyArea get() = bodyArea

/** The level bar's style: the default track with the level's colour as its indicator. */
@Composable
fun ProgressBarStyle.Companion.create(indicatorTint: Color): ProgressBarStyle =
    ProgressBarStyle.create(progressColor = indicatorTint)
