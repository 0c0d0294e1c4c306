package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A paragraph of body text across the width, placed by [horizontalAlignment]. */
@Composable
fun BoxedText(text: String, horizontalAlignment: Alignment.Horizontal) =
    Column(Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) { BodyText(text) }
