package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout2.ThreePaneArrangement

/** An icon and its text side by side. */
@Composable
fun TextPairScaffold(
    modifier: Modifier,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    contentPadding: PaddingValues,
) = ThreePaneArrangement(modifier = modifier, start = icon, center = text, contentPadding = contentPadding)
