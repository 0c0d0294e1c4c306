/*
 * Draws a horizontally scrolling row of week cards and scrolls it so that the chosen week's card
 * lands at the start of the visible area. A layout callback on the chosen card writes the card's x
 * offset into shared float state. Each change of that state restarts an effect that scrolls the
 * row to that offset. A click updates the local choice, which controls the highlighted background,
 * and reports the week to the caller. The caller's week decides which card shows the dot.
 */
package app.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import localization.LocalizedStringsProvider
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import kotlinx.coroutines.launch

/**
 * Taken as dp for the fixed height of every week card.
 */
internal const val weekWidth = 56f

@Composable
fun MyWeekPagerView(selectedWeekTop: Int, weeks: List<Int>, onWeekChanged: (week: Int) -> Unit) {
    // Keyed on selectedWeekTop, so a new week from the caller discards any week picked by click
    // here and starts again from the caller's week.
    var selectedWeek by remember(selectedWeekTop) { mutableStateOf(selectedWeekTop) }
    val myPagerState = rememberScrollState()

    // 0f means no position is known yet; this state has no key, so it keeps its value when
    // selectedWeekTop changes.
    val dotPositionState = remember { mutableStateOf(0f) }
    val dotPositionX by dotPositionState
    // Also runs once at start while x is 0f, where scrolling by 0 minus the current value keeps or
    // returns the row at its start.
    LaunchedEffect(dotPositionX) {
        launch {
            ScrollToWeekCoroutine(myPagerState, dotPositionState)
        }
    }
    Row(
        modifier = Modifier
            .horizontalScroll(myPagerState)
            .semantics { testTag = "week_pager" },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With the 8dp spacing, the first card starts 10dp in, so a placed card's x is never 0 and
        // the tracker detaches after its first report.
        Spacer(Modifier.width(2.dp))
        // The last week's label gets a trailing " +": for weeks [1, 2, 3] the labels are "1", "2"
        // and "3 +". An empty list leaves only the two spacers.
        weeks.forEachIndexed { index, item ->
            WeekItem(
                isSelected = item == selectedWeekTop,
                isTodaySelected = item == selectedWeek,
                text = if (index == weeks.size-1) "$item +" else "$item",
                onClick = { selectedWeek = item; onWeekChanged(item) },
                modifier = Modifier
                    .let {
                        // while no position is known yet, track the x of the selected item
                        if (item == selectedWeek && dotPositionX == 0f)
                            // The offset is in pixels, the same unit as the scroll state, so the
                            // scroll target is this card's left edge within the row.
                            it.onGloballyPositioned(OffsetTracker(dotPositionState))
                        else it
                    }
                    .semantics { testTag = "week_item_$item" }
            )
        }
        Spacer(Modifier.width(2.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WeekItem(isSelected: Boolean, isTodaySelected: Boolean, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick = onClick,
        modifier = modifier.height(weekWidth.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        // Content height is 6 + 16 + 22 + 6 = 50dp, or 55.5dp with the dot, so it always fits
        // within the fixed 56dp card.
        Column(
            modifier = Modifier
                .background(color = if (isTodaySelected) LocalPalette.current.selection.background else LocalPalette.current.surface.item)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.height(16.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = LocalizedStringsProvider.get().weekSchedule.week,
                    // Its line is taller than the box: it overflows the box evenly instead of being cut.
                    modifier = Modifier.wrapContentHeight(unbounded = true),
                    color = if (isTodaySelected) LocalPalette.current.text.selected else LocalPalette.current.text.secondary,
                    style = LocalTypography.current.text2,
                )
            }
            Box(modifier = Modifier.height(22.dp), contentAlignment = Alignment.Center) {
                Text(text = text, color = LocalPalette.current.text.primary, style = LocalTypography.current.text1Bold)
            }
            if (isSelected) {
                Spacer(Modifier.height(1.5.dp))
                Divider(width = 4f, color = LocalPalette.current.selection.indicator)
            }
        }
    }
}

// Small round dot marking the selected week.
@Composable
fun Divider(width: Float, color: Color) {
    // One value sets both sides, so clipping the square gives a circle of that diameter; 4f gives
    // 4dp.
    Box(Modifier
        .size(width.dp)
        .clip(CircleShape)
        .background(color))
}
