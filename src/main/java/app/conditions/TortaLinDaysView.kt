/*
 * Renders weekday preference entries in two columns and briefly highlights the selected one.
 * DayPreferenceList sorts the items by weekDay.value, splits them by whether that value is even,
 * and passes each item to PreferenceItem with a flag for whether it matches selectedDay.
 * PreferenceItem draws a rounded, clickable row coloured by its time slot and sends the item's
 * onClickAction on click. After selection it fades out a border and tint overlay, then calls
 * onDayHighlighted.
 */
package app.conditions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import calendar.WeekDay
import app.theme2.LocalAppColors
import app.tortalin.DayPreferenceItem
import app.tortalin.TortaLinEvent
import scaling.scaleFactor
import schedule.TimeSlot as DayType
import app.theme2.themeStyles as appColors
import app.theme2.themeStyles as appTypography

@Composable
fun DayPreferenceList(
    dayPreferenceItems: List<DayPreferenceItem>,
    selectedDay: WeekDay?,
    onDayHighlighted: () -> Unit,
    actionHandler: (TortaLinEvent) -> Unit
) {
    val rowModifier = Modifier.fillMaxWidth()
    val rowHorizontalArrangement = Arrangement.spacedBy(8.dp)
    Row(
        modifier = rowModifier,
        horizontalArrangement = rowHorizontalArrangement
    ) {
        // Group items into even and odd columns
        val sortedItems =
            dayPreferenceItems.sortedWith { a, b -> a.weekDay.value.compareTo(b.weekDay.value) }

        // The sort is stable, and groupBy keeps the order in which keys first appear, so the
        // smallest value's parity goes on the left: values 1..7 give [1,3,5,7] left and [2,4,6]
        // right. If every item has the same parity there is only one column, and as the only
        // weighted child it takes the whole row.
        sortedItems.groupBy { item -> item.weekDay.value % 2 == 0 }.values.forEach { columnItems ->
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.spacedBy(scaleFactor() * 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The vertical gap is 8 dp multiplied by scaleFactor(). A null selectedDay leaves
                // every item unselected.
                columnItems.forEach { item ->
                    PreferenceItem(
                        item = item,
                        isSelected = selectedDay == item.weekDay,
                        onDayHighlighted = onDayHighlighted,
                        actionHandler = actionHandler
                    )
                }
            }
        }
    }
}

@Composable
private fun PreferenceItem(
    item: DayPreferenceItem,
    isSelected: Boolean,
    onDayHighlighted: () -> Unit,
    actionHandler: (TortaLinEvent) -> Unit
) {
    // Starts at 0, so both overlays are invisible until a selection animation runs; remember keeps
    // the value across recompositions.
    val animatedAlpha = remember {
        mutableStateOf(0f)
    }

    // Fades the highlight out once the item becomes selected
    LaunchedEffect(isSelected) {
        // The effect restarts whenever isSelected changes, which cancels any running animation;
        // deselection starts nothing new.
        if (isSelected) {
            // Runs linearly over 500 ms from 0.4 to 0, so at 250 ms the overlay alpha is 0.2.
            animate(
                initialValue = 0.4f,
                targetValue = 0f,
                initialVelocity = 0f,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            ) { value, _ ->
                animatedAlpha.value = value
                // Only the last frame of the tween reaches the target 0, so onDayHighlighted runs
                // once per completed fade, and not at all if the effect is cancelled first.
                if (value == 0f) {
                    onDayHighlighted()
                }
            }
        }
    }

    // Minimum intrinsic height makes the fillMaxSize overlays below take the row's height instead
    // of growing without limit.
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        val rowHorizontalArrangement = Arrangement.SpaceBetween
        val rowVerticalAlignment = Alignment.CenterVertically
        // Modifier order matters here. The outer 8 dp padding lies outside the clickable area,
        // clip comes before clickable and background so the ripple and fill are rounded, and the
        // 12 dp start padding sits inside the background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .sizeIn(minHeight = 52.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    onClick = { actionHandler(item.onClickAction) }
                )
                .background(
                    when (item.selectedTimeSlot) {
                        DayType.Slot0 -> LocalAppColors.current.accent.strongBackground
                        else -> LocalAppColors.current.accent.background
                    }
                )
                .padding(start = 12.dp),
            horizontalArrangement = rowHorizontalArrangement,
            verticalAlignment = rowVerticalAlignment
        ) {
            Text(
                text = item.weekDayName,
                color = when (item.selectedTimeSlot) {
                    DayType.Slot0 -> LocalAppColors.current.accent.text
                    else -> LocalAppColors.current.neutral.text
                },
                style = appTypography().body,
                modifier = Modifier.weight(
                    1f,
                    fill = true
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // With equal weights, the name and the duration each get half the remaining width, and
            // both ellipsize on one line.
            Text(
                text = item.duration,
                color =
                    when (item.selectedTimeSlot) {
                        DayType.Slot0 -> appColors().accent.emphasis
                        else -> appColors().neutral.text
                    },
                style = appTypography().body,
                modifier = Modifier.alpha(0.7f).weight(
                    weight = 1f,
                    fill = true
                ),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Box {
            // The border inset is animatedAlpha × 8 dp: at 0.4 it is 3.2 dp, which is 4.8 dp
            // outside the row, and it closes onto the row's edge as the border fades.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(animatedAlpha.value * 8.dp)
                    .border(
                        width = 1.dp,
                        color = appColors().accent.emphasis.copy(alpha = animatedAlpha.value),
                        shape = RoundedCornerShape(12.dp)
                    )
            )
            // The tint covers the same 8 dp inset as the row and is drawn last, so it sits on top,
            // using the neutral overlay colour at the animated alpha.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
                    .background(appColors().neutral.overlay.copy(alpha = animatedAlpha.value))
            )
        }
    }
}
