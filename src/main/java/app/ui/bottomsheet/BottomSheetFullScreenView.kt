package app.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.spacing.BottomSpacer
import app.ui.components.DefaultSheetHeader
import app.ui.spacing.FooterSpacer
import app.theme2.LocalColors
import ui.theme.LocalDimensions

/**
 * Common Composable for BottomSheetFullScreen
 * Allows for body, topBar and bottomBar slots
 *
 * @param elevation horizontal padding around the body and footer
 * @param backgroundColor background of the whole view
 * @param header optional top slot; a default header is shown when absent
 * @param footer optional bottom slot
 * @param body main content, filling the remaining height
 */
@Composable
fun BottomSheetFullScreenView(
    elevation: Dp = LocalDimensions.current.medium,
    backgroundColor: Color = LocalColors.current.background.value,
    header: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    body: @Composable ColumnScope.() -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {

        // Header
        if (header != null) {
            header()
        } else {
            DefaultSheetHeader()
        }

        // Content
        Column(
            modifier = Modifier.padding(horizontal = elevation)
        ) {
            // The weight gives the body all height left after the footer, which keeps the footer
            // at the bottom.
            Column(
                modifier = Modifier.weight(1f, fill = true)
            ) {
                body()
            }

            // Footer
            if (footer != null) {
                // The footer spacing and BottomSpacer are added only with a footer; without one
                // the body runs to the bottom edge.
                FooterSpacer()
                footer()
                FooterSpacer()
                BottomSpacer()
            }
        }
    }
}
