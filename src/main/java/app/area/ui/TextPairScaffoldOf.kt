package app.area.ui

import androidx.compose.runtime.Composable
import app.weeklyprogress.WeekStatus

/** The week's progress card of [model]. */
@Composable
fun TextPairScaffold(model: WeekStatus) = ContentContainer(content = model)
