/*
 * Icon and colors that resolveStyle picks for one requirement row; lineColor may be null.
 */
package app.ui.weekly

import androidx.compose.ui.graphics.Color

data class RequirementViewStyle(
    val iconResId: Int,
    val iconTint: Color,
    val backgroundColor: Color,
    val lineColor: Color?
)
