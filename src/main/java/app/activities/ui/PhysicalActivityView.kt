/*
 * Renders one physical activity as three panes: a state icon, a title with optional indicator
 * labels, and a trailing column of status badges and a skip icon. Every helper reads flags from
 * the same ActivityContent and takes its colours, opacities and sizes from the current
 * LocalTypography and LocalPalette. The skipped flag is threaded through each helper and switches
 * text and icons to other theme values. Unexpected combinations of flags or filters end in
 * error(), which throws during composition.
 */
package app.activities.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import routine.ActivityContent
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import strings.appStrings
import app.ui2.styledSurface
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import workouts.workoutTypeDescription
import workouts.workoutTypeIcon
import routine.canSkip
import routine.filter
import routine.isCompleted
import routine.isFlagged
import routine.isHighlighted
import routine.isSkipped
import strings.activityNotice
import strings.captionIndicator
import strings.completedActivity
import strings.fundamentalActivity
import strings.hintIndicator
import strings.skippedActivity
import strings.subtitleIndicator
import strings.unfilteredActivity

// Integer literals passed as icons are drawable resource ids.
@Composable
fun PhysicalActivityView(content: ActivityContent) {
    // The trailing pane goes through renderActivityRow, which draws renderLeadingIndicator at the
    // top of its column and the skip icon below it.
    ThreePaneArrangement(
        leading = { renderActivityIcon(content) },
        content = { renderActivityTitle(content) },
        trailing = { renderActivityRow(content) },
        arrangement = VerticalArrangement(Arrangement.Center),
    )
}

@Composable
private fun renderLeadingIndicator(activity: ActivityContent) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only Fundamental importance gets this badge; its first size value is quaternary when the
        // activity is skipped and secondary otherwise.
        if (activity.importance == PhysicalActivityImportance.Fundamental) {
            showSpecCard(
                id = 2131165486,
                spec = StyleSpec.create(
                    if (activity.isSkipped) LocalTypography.current.sizes.quaternary else LocalTypography.current.sizes.secondary,
                    LocalTypography.current.sizes.quinary,
                    12.dp,
                    0f
                ),
                contentDescription = appStrings().contentDescription.fundamentalActivity
            )
        }
        // This guard matches the branches of the when below, so its else branch cannot be reached
        // from here. Skipped takes precedence over flagged, and flagged over highlighted. For
        // example, a flagged and highlighted activity gets the notice icon with the primary accent
        // tint.
        if (activity.isSkipped || activity.isFlagged || activity.isHighlighted) {
            Spacer(Modifier.width(8.dp))
            styledSurface(
                id = if (activity.isSkipped) 2131165501 else 2131165535,
                tint = when {
                    activity.isSkipped -> LocalTypography.current.colors.tertiary
                    activity.isFlagged -> LocalTypography.current.accents.primary
                    activity.isHighlighted -> LocalTypography.current.highlights.primary
                    else -> error("Unexpected state in physical activity trailing view")
                },
                contentDescription = if (activity.isSkipped) appStrings().contentDescription.skippedActivity else appStrings().contentDescription.activityNotice
            )
        }
    }
}

@Composable
private fun renderActivityTitle(activity: ActivityContent) {
    Column {
        Text(
            activity.title,
            color = if (activity.isSkipped) LocalTypography.current.opacities.tertiary else LocalTypography.current.opacities.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalPalette.current.titleText
        )
        // isSkipped is passed as the selected flag, so every indicator label switches to tertiary
        // opacity when the activity is skipped.
        renderIconRow(activity.isSkipped, activity.hint, activity.caption, activity.subtitle)
    }
}

// Contains details for the icon, contentDescription for the main icon
@Composable
private fun renderActivityIcon(activity: ActivityContent) {
    val filter = activity.filter
    // Completion is checked before the filter, so a completed activity always shows the completed
    // icon whatever its filter is. A filter that is neither ByWorkoutType nor Unfiltered throws
    // only when the activity is not completed.
    val (icon, contentDescription) = when {
        activity.isCompleted -> 2131165462 to appStrings().contentDescription.completedActivity
        filter is ActivityFilter.ByWorkoutType -> workoutTypeIcon(filter.workoutType) to
                workoutTypeDescription(filter.workoutType)
        filter is ActivityFilter.Unfiltered -> 2131165517 to appStrings().contentDescription.unfilteredActivity
        else -> error("Activity is in an unexpected state")
    }
    // Alpha is fixed at quaternary opacity; only the colour below varies with state.
    val alpha = LocalTypography.current.opacities.quaternary
    // Skipped is checked before completed, so an activity that is both skipped and completed gets
    // the quaternary colour.
    val color = when {
        activity.isSkipped -> LocalTypography.current.colors.quaternary
        activity.isCompleted -> LocalTypography.current.colors.primary
        else -> LocalTypography.current.colors.secondary
    }
    showSpecCard(
        id = icon,
        spec = StyleSpec.create(alpha, color, 20.dp, 0f),
        contentDescription = contentDescription
    )
}

@Composable
private fun renderActivityRow(activity: ActivityContent) {
    Column(horizontalAlignment = Alignment.End) {
        renderLeadingIndicator(activity)
        // Takes up the leftover height of the column, pushing the skip icon to its bottom edge.
        Spacer(Modifier.weight(1f))
        // The skip icon appears only for activities that can still be skipped and are not already
        // skipped. It has no content description.
        if (activity.isSkipped.not() && activity.canSkip) {
            styledSurface(
                id = 2131165446,
                tint = LocalTypography.current.colors.tertiary,
                dimension = DimensionSpec.Fixed(16)
            )
        }
    }
}

// -------------------------------- Indicator rows --------------------------------

@Composable
private fun renderIconRow(
    selected: Boolean,
    hint: String? = null,
    caption: String? = null,
    subtitle: String? = null
) {
    // Labels are drawn in the order subtitle, caption, hint. A null value drops both its label and
    // its following spacer. Hint comes last, so no spacer trails the row.
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        subtitle?.let {
            renderIconLabel(2131165461, it, selected, appStrings().contentDescription.subtitleIndicator)
            Spacer(Modifier.width(4.dp))
        }
        caption?.let {
            renderIconLabel(2131165470, it, selected, appStrings().contentDescription.captionIndicator)
            Spacer(Modifier.width(4.dp))
        }
        hint?.let {
            renderIconLabel(2131165456, it, selected, appStrings().contentDescription.hintIndicator)
        }
    }
}

@Composable
private fun renderIconLabel(
    @DrawableRes icon: Int,
    label: String,
    selected: Boolean,
    contentDescription: String
) {
    val style = LocalTypography.current
    // The same colour tints both the icon and the label text, so the two always match.
    val color = if (selected) style.opacities.tertiary else style.opacities.secondary
    styledSurface(
        id = icon,
        tint = color,
        dimension = DimensionSpec.Fixed(12),
        contentDescription = contentDescription
    )
    Spacer(Modifier.width(4.dp))
    Text(
        label,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalPalette.current.text3
    )
}
