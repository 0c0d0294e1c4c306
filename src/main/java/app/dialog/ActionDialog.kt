package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import localization.LocalizedStringsProvider

/**
 * A titled dialog shown while [visibleState] is visible, with a cancel button that hides it and a
 * positive one that runs [onPositiveClick].
 */
@Composable
fun ActionDialog(visibleState: DialogState, title: String, onPositiveClick: () -> Unit, content: @Composable () -> Unit) =
    confirmDialog(
        visibleState,
        LocalizedStringsProvider.get().settings.contactUs,
        LocalizedStringsProvider.get().generic.cancel,
        onPositiveClick,
        { visibleState.setVisibleState(false) },
    ) {
        Column(Modifier.padding(top = 24.dp)) {
            Text(title, Modifier.padding(horizontal = 24.dp), style = LocalPalette.current.h2, color = LocalPalette.current.text.primary)
            content()
        }
    }
