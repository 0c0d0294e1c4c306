/*
 * Draws a full-width section with a clickable header row holding fixed content and an arrow, and
 * an animated body below it. The caller owns the expanded flag: a click only calls onClick, so the
 * section changes only when the caller passes a new expanded value.
 */
package ui.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme2.LocalColors
import ui.theme.LocalDimensions
import ui.theme.LocalShapes as LocalTypography

object ExpandableLayouts {
    /**
     * The default shape and colors are read from composition locals at each call, so they follow
     * whatever values are provided above it.
     */
    @Composable
    fun ExpandableSection(
        expanded: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = LocalTypography.current.medium,
        backgroundColor: Color = LocalColors.current.background(),
        contentColor: Color = LocalColors.current.onBackground(),
        fixedContent: @Composable () -> Unit,
        expandableContent: @Composable ColumnScope.() -> Unit
    ) {
        Box(
            modifier = modifier.fillMaxWidth()
        ) {
            Column {
                // Background, shape and clicks cover only the header row. Because padding comes
                // after clickable, the whole padded area responds to clicks.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor, shape = shape)
                        .clickable { onClick() }
                        .padding(horizontal = LocalDimensions.current.medium, vertical = LocalDimensions.current.big),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium)
                ) {
                    // Weight 1 gives the fixed content all the width left after the arrow and its
                    // spacing.
                    Box(modifier = Modifier.weight(1f)) {
                        fixedContent()
                    }
                    Box {
                        // The arrow points down while collapsed and up while expanded. Only the
                        // arrow is tinted with contentColor.
                        if (!expanded) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = "Expand", tint = contentColor)
                        } else {
                            Icon(Icons.Filled.ArrowDropUp, contentDescription = "Collapse", tint = contentColor)
                        }
                    }
                }
                // Inside the Column this is the column variant, whose default transitions fade and
                // expand vertically. Hidden content leaves the composition once its exit finishes.
                AnimatedVisibility (
                    visible = expanded
                ) {
                    expandableContent()
                }
            }
        }
    }
}
