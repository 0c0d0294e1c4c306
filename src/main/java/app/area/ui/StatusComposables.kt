/*
 * Draws a status badge whose layout depends on isHighlighted. A highlighted badge fills three
 * slots, adding a placeholder icon as supporting content with top arrangement; any other badge
 * uses only the icon and the label. isDone affects only StatusIcon, picking its drawable and its
 * colors when not highlighted. isHighlighted also sets the label color. All values come from the
 * theme composition locals and Dict.
 */
package app.area.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.R
import app.strings.Dict
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.ui.icon.AppIcon as ThemedIcon
import ui.specs.StyleSpec
import ui.specs.styledSurface

@Composable
fun StatusBadge(isDone: Boolean, isHighlighted: Boolean) {
    if (isHighlighted) {
        ThreePaneArrangement(
            leading = { StatusIcon(isDone, isHighlighted) },
            headline = { StatusLabel(isHighlighted) },
            supporting = { PlaceholderIcon() },
            arrangement = VerticalArrangement(verticalArrangement = Arrangement.Top)
        )
    } else {
        // The supporting slot and arrangement are omitted here, so this call takes
        // ThreePaneArrangement's default values for them.
        ThreePaneArrangement(leading = { StatusIcon(isDone, isHighlighted) }, headline = { StatusLabel(isHighlighted) })
    }
}

@Composable
fun StatusIcon(isDone: Boolean, isHighlighted: Boolean) {
    val primaryContent = R.drawable.ic_complete
    val secondaryContent = R.drawable.ic_question
    // The content description is the same status string for both drawables, so it does not say
    // whether the item is done.
    styledSurface(
        icon = if (isDone) primaryContent else secondaryContent,
        styleSpec = StyleSpec.create(
            when {
                isHighlighted -> LocalTypography.current.shapes.surface
                isDone -> LocalTypography.current.shapes.surface
                else -> LocalTypography.current.elevations.primary
            },
            when {
                isHighlighted -> LocalTypography.current.elevations.surface
                isDone -> LocalTypography.current.elevations.primary
                else -> LocalTypography.current.elevations.surface
            },
            20.dp,
            0.dp
        ),
        contentDescription = Dict().contentDescriptions.status
    )
}


@Composable
fun StatusLabel(isHighlighted: Boolean) {
    Text(
        text = Dict().reading.statusLabel,
        color = when {
            // Highlighted labels use shapes.text; all others use shapes.primary.
            isHighlighted -> LocalTypography.current.shapes.text
            else -> LocalTypography.current.shapes.primary
        },
        style = LocalPalette.current.h0,
        maxLines = 1
    )
}

@Composable
fun PlaceholderIcon() {
    // No size is passed, unlike the duration icon, so AppIcon's default applies.
    ThemedIcon(
        icon = R.drawable.ic_placeholder,
        tint = LocalTypography.current.elevations.text,
        contentDescription = Dict().contentDescriptions.placeholder
    )
}
