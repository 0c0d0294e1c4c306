package app.ui.metrics

import androidx.compose.runtime.Composable
import app.layout.horizontalScale
import app.layout.verticalScale

/** The screen's width against the reference screen: [horizontalScale] under the name the settings screens use. */
@Composable
fun horizontalScaleFactor(): Float = horizontalScale()

/** The screen's height against the reference screen: [verticalScale] under the name the settings screens use. */
@Composable
fun verticalScaleFactor(): Float = verticalScale()
