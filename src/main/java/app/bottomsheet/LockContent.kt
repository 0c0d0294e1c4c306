/*
 * Shows the given content and, while isLocked is true, covers it with a translucent layer that
 * swallows taps and centres a small progress spinner. The cover is drawn after the content inside
 * one Box, so it sits on top, and it is composed only while locked.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppTheme

@Composable
fun LockContent(
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        if (isLocked) {
            // matchParentSize sizes the cover to the content without changing how the Box measures
            // itself. The empty click handler consumes taps so they never reach the content
            // underneath. The background is the theme background at 80% alpha.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = LocalAppTheme.current.colors.background.copy(alpha = 0.8f),
                        shape = RectangleShape,
                    )
                    .clickable(
                        enabled = true,
                        onClick = {},
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = LocalAppTheme.current.colors.primary,
                    strokeWidth = 3.dp
                )
            }
        }
    }
}
