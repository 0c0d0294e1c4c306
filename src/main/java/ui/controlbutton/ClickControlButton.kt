/*
 * Groups two Compose button variants as stateless objects under one sealed parent. One is a plain
 * tap button whose four colors come from a SimpleClickSpec. The other is a press-and-hold button
 * that passes everything on to LongClickViewInternal.
 */
package ui.controlbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notification2.ButtonState
import app.style2.ButtonColors
import app.style2.drawButton

sealed class ClickControlButton {
    data object SimpleClickView : ClickControlButton() {
        @Composable
        fun SimpleClickContent(
            resId: Int,
            spec: SimpleClickSpec,
            onClick: () -> Unit
        ) {
            // Argument order matters: container, content, disabled container, then disabled
            // content color.
            val buttonColor = ButtonColors.create(
                spec.containerColor,
                spec.contentColor,
                spec.disabledContainerColor,
                spec.disabledContentColor
            )
            drawButton(
                resId = resId,
                buttonColor = buttonColor,
                onClick = onClick
            )
        }
    }

    data object LongClickView : ClickControlButton() {
        @Composable
        fun LongClickContent(
            modifier: Modifier = Modifier,
            resId: Int,
            spec: LongClickSpec,
            onStateChange: (ButtonState) -> Unit = {},
            onLongClick: () -> Unit = {}
        ) {
            // Arguments are forwarded unchanged. Both callbacks default to no-ops, so callers may
            // omit them.
            LongClickViewInternal(modifier, resId, spec, onStateChange, onLongClick)
        }
    }
}
