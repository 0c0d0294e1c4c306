package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette

/**
 * A layer over the whole screen with a title and a message: it runs [onAction] once, and when
 * that is done it is dismissed through [onDismiss].
 */
@Composable
fun ConfirmationDialog(title: String, message: String, onAction: suspend () -> Unit, onDismiss: () -> Unit) {
    LaunchedEffect(Unit) {
        onAction()
        onDismiss()
    }
    val palette = LocalPalette.current
    Column(
        Modifier.fillMaxSize().background(palette.background.primary).padding(28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HtmlText(text = title, style = palette.h1, color = palette.text.primary)
        HtmlText(text = message, style = palette.text2, color = palette.text.secondary)
    }
}
