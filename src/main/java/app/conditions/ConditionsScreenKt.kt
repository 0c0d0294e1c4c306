package app.conditions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose2.highlightString
import app.tortalin.TortaLinConditionItem
import app.tortalin.TortaLinEducationItem
import app.ui2.styledSurface
import app.theme2.LocalColors
import app.theme2.LocalTypography
import ui.specs.StyleSpec
import ui.specs.showSpecCard
import richtext.style.simpleClickable
import localization.LocalizedStringsProvider
import scaling.uiScale

/**
 * Picks an icon resource, a fill color and a border color from the event's type and passes all
 * three to showSpecCard; for example, the met-item event gets a positive shade200 fill with a
 * positive shade500 border.
 */
@Composable
fun StatusIcon(status: ScheduleEvent) {
    // Icon resource ids
    val iconRes = when (status) {
        is ScheduleEvent.ConfirmableEvent -> 2131165462
        is ScheduleEvent.ClosableEvent -> 2131165535
        is ScheduleEvent.SaveEvent -> 2131165497
        is ScheduleEvent.DismissEvent -> 2131165460
    }

    // Any HeaderEvent gets the same neutral fill, so MetHeaderEvent and UnmetHeaderEvent are told
    // apart by the border chosen below.
    val backgroundColor = when (status) {
        is ScheduleEvent.HeaderEvent -> LocalColors.current.neutral.shade400
        ScheduleEvent.MetItemEvent -> LocalColors.current.positive.shade200
        ScheduleEvent.UnmetItemEvent -> LocalColors.current.negative.shade100
        ScheduleEvent.DismissEvent -> LocalColors.current.info.shade200
    }

    val borderColor = when (status) {
        ScheduleEvent.MetHeaderEvent -> LocalColors.current.positive.shade200
        ScheduleEvent.UnmetHeaderEvent -> LocalColors.current.negative.shade200
        ScheduleEvent.SaveEvent -> LocalColors.current.info.shade200
        ScheduleEvent.MetItemEvent -> LocalColors.current.positive.shade500
        ScheduleEvent.UnmetItemEvent -> LocalColors.current.negative.shade300
        ScheduleEvent.DismissEvent -> LocalColors.current.info.shade500
    }

    showSpecCard(
        iconRes = iconRes,
        style = StyleSpec.create(backgroundColor, borderColor, 14, 32)
    )
}

/**
 * Draws one timeline entry: the status icon with an optional dashed connector beneath it, and to
 * its right the message text, whose style and color follow the event type.
 */
@Composable
fun StatusRow(
    event: ScheduleEvent,
    text: String,
    highlightStrings: List<String> = emptyList(),
    dividerVisible: Boolean,
) {
    // IntrinsicSize.Min sizes the row to its tallest child, so the fillMaxHeight column can
    // stretch the divider down the whole height of the text, including its bottom padding, to the
    // edge where the next row begins.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min)
    ) {
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            StatusIcon(status = event)
            // With the default transitions, the connector appears and disappears gradually when
            // dividerVisible changes, for example when the header's list is toggled.
            AnimatedVisibility(visible = dividerVisible) {
                StatusDivider(status = event)
            }
        }

        // Only education rows pass non-empty highlights; every other caller passes an empty list,
        // so their text goes through highlightString with nothing to mark.
        val spannedText = highlightString(text, highlightStrings, LocalColors.current.info.shade100)
        val isHeader = event is ScheduleEvent.HeaderEvent
        // Unmet items get the stronger body style and the negative color, so they stand out from
        // met items and education entries, which share the body style and the secondary color.
        val textStyle = when (event) {
            is ScheduleEvent.HeaderEvent -> LocalTypography.current.subtitle
            ScheduleEvent.MetItemEvent, ScheduleEvent.DismissEvent -> LocalTypography.current.body
            ScheduleEvent.UnmetItemEvent -> LocalTypography.current.bodyStrong
        }
        val textColor = when (event) {
            is ScheduleEvent.HeaderEvent -> LocalColors.current.text.primary
            ScheduleEvent.MetItemEvent, ScheduleEvent.DismissEvent -> LocalColors.current.text.secondary
            ScheduleEvent.UnmetItemEvent -> LocalColors.current.negative.primary
        }
        // Non-header rows get 2dp of top padding and headers none; the bottom padding scales with
        // uiScale, so at a scale of 1.5 the gap is 36dp.
        val topPadding = if (isHeader) 0 else 2

        Text(
            text = spannedText,
            modifier = androidx.compose.ui.Modifier.fillMaxHeight().padding(
                start = 12.dp,
                top = topPadding.dp,
                bottom = (uiScale() * 24).dp
            ),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * Owns the expand state for the conditions block and passes it down with a toggle, so
 * EducationList and ExpandableConditions hold no state of their own.
 */
@Composable
fun ConditionsSection(
    conditionItems: List<TortaLinConditionItem>,
    educationItems: List<TortaLinEducationItem>,
) {
    // Starts expanded; remember keeps the value across recompositions, but not after this
    // composable leaves the composition.
    val expanded = remember { mutableStateOf(true) }
    // The lambda is remembered, so the same instance reaches simpleClickable on each
    // recomposition; it writes through the remembered state object, which also stays the same.
    val onToggle: () -> Unit = remember { { expanded.value = !expanded.value } }

    EducationList(
        conditionItems = conditionItems,
        educationItems = educationItems,
        expanded = expanded.value,
        onToggle = onToggle
    )
}

/**
 * Header row for the conditions block: the whole row toggles on click, its status shows whether
 * every condition is met, and while collapsed it shows the first unmet message under the title.
 */
@Composable
fun ExpandableConditions(
    conditionItems: List<TortaLinConditionItem>,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(IntrinsicSize.Min).simpleClickable(onClick = onToggle)
    ) {
        // weight(1f) gives the title area all the width left after the 32dp toggle icon.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // none returns true for an empty list, so with no conditions the header shows the met
            // state.
            val allMet = conditionItems.none { item -> !item.isMet }
            val statusEvent = if (allMet) ScheduleEvent.MetHeaderEvent else ScheduleEvent.UnmetHeaderEvent

            // The header connector is drawn only when there are items below it and they are
            // visible.
            StatusRow(
                event = statusEvent,
                text = LocalizedStringsProvider.get().scheduleConditions.conditionsTitle,
                highlightStrings = emptyList(),
                dividerVisible = !conditionItems.isEmpty() && expanded
            )

            // Aligned to the bottom of the Box, the summary sits over the lower part of the
            // StatusRow, where that row reserves scaled bottom padding under its text.
            Column(
                modifier = Modifier.align(Alignment.BottomStart)
            ) {
                AnimatedVisibility(
                    visible = !expanded && conditionItems.any { item -> !item.isMet }
                ) {
                    // Falls back to an empty string when no item is unmet; the visibility check
                    // above already requires at least one unmet item.
                    val unmetMessage = conditionItems.firstOrNull { !it.isMet }?.message ?: ""
                    Text(
                        text = unmetMessage,
                        modifier = androidx.compose.ui.Modifier.padding(start = 44.dp),
                        color = LocalColors.current.negative.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTypography.current.bodyStrong
                    )
                }
            }
        }

        // The icon and the localized content description both switch with expanded, so the
        // description names the action a tap would take.
        val expandIcon = if (expanded) 2131165468 else 2131165465
        val expandTint = LocalColors.current.neutral.shade200
        val expandDesc = if (expanded) LocalizedStringsProvider.get().common.collapse else LocalizedStringsProvider.get().common.expand

        styledSurface(
            modifier = androidx.compose.ui.Modifier.size(32.dp).clip(CircleShape).padding(5.dp),
            iconRes = expandIcon,
            iconTint = expandTint,
            contentDescription = expandDesc
        )
    }
}

/**
 * Lays out the header row and then, only while expanded, the condition rows, an education title
 * row and the education rows, in that order.
 */
@Composable
fun EducationList(
    conditionItems: List<TortaLinConditionItem>,
    educationItems: List<TortaLinEducationItem>,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = 8.dp,
            top = (uiScale() * 32).dp,
            end = 8.dp,
            bottom = (uiScale() * 16).dp
        )
    ) {
        ExpandableConditions(
            conditionItems = conditionItems,
            expanded = expanded,
            onToggle = onToggle
        )

        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                conditionItems.forEachIndexed { index, item ->
                    val event = if (item.isMet) ScheduleEvent.MetItemEvent else ScheduleEvent.UnmetItemEvent
                    // Every row except the last in each list gets a connector; with three
                    // conditions, indices 0 and 1 get one and index 2 does not.
                    val divider = index < conditionItems.size - 1
                    StatusRow(event = event, text = item.message, highlightStrings = emptyList(), dividerVisible = divider)
                }

                Spacer(modifier = Modifier.height((uiScale() * 16).dp))

                // The education title always shows its connector, even when educationItems is
                // empty.
                StatusRow(
                    event = ScheduleEvent.SaveEvent,
                    text = LocalizedStringsProvider.get().scheduleConditions.educationTitle,
                    highlightStrings = emptyList(),
                    dividerVisible = true
                )

                educationItems.forEachIndexed { index, item ->
                    val divider = index < educationItems.size - 1
                    StatusRow(
                        event = ScheduleEvent.DismissEvent,
                        text = item.message,
                        highlightStrings = item.highlights,
                        dividerVisible = divider
                    )
                }
            }
        }
    }
}

/**
 * Draws a 2dp wide vertical dashed line, 16dp in from the start, in a color chosen by the event's
 * kind.
 */
@Composable
fun StatusDivider(status: ScheduleEvent) {
    Box(
        modifier = androidx.compose.ui.Modifier.padding(start = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        val density = LocalDensity.current
        val dividerColor = when (status) {
            is ScheduleEvent.ConfirmableEvent -> LocalColors.current.positive.shade400
            is ScheduleEvent.ClosableEvent -> LocalColors.current.negative.shade300
            is ScheduleEvent.EducationEvent -> LocalColors.current.info.shade400
        }
        // Dashes and gaps are 4dp each with a 2dp phase, converted to pixels for the current
        // density; at density 2 that is 8px on, 8px off, starting 4px into the pattern.
        val pathEffect = with(density) {
            PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 2.dp.toPx())
        }

        // Vertical dashed line
        Canvas(
            modifier = Modifier.fillMaxHeight().width(2.dp)
        ) {
            // The stroke is as wide as the 2dp canvas and centered on it, so it fills the canvas
            // width and runs its full height.
            drawLine(
                color = dividerColor,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = size.width,
                pathEffect = pathEffect
            )
        }
    }
}
