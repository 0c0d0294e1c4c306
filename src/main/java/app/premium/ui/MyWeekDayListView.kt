/*
 * Renders a scrollable week schedule: MyWeekDayListView sorts the page's days, lists them after a
 * top spacer and animates to the day marked TODAY whenever that index changes, including on first
 * composition. Each day passes through MyWeekDayEntry, which tints today's background and picks
 * the Events or Cta layout by the day's subtype, forwarding its list position and the click
 * callback. Both layouts build rows with DayRowLayout, whose fixed leading cell keeps row bodies
 * aligned across days.
 */
package app.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import app.premium.model.MyWeekDay
import app.premium.model.MyWeekDay.DayKind
import app.myweek.MyWeekPage
import app.theme2.LocalAppColors

import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MyWeekDayListView(
    myWeekPage: MyWeekPage,
    onSubscribeCtaClick: () -> Unit
) {
    // scroll to TODAY
    val todayIdx = myWeekPage.days.values.indexOfFirst { it.kind == DayKind.TODAY }.takeIf { it >= 0 } ?: 0
    val state = rememberLazyListState()
    // The target is todayIdx + 1 because item 0 is the 8.dp spacer. With no TODAY day, todayIdx
    // falls back to 0, so the list scrolls to the first day at item 1.
    LaunchedEffect(todayIdx) { launch { state.animateScrollToItem(todayIdx + 1) } }

    LazyColumn(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes the test tag as a resource ID so UI automation outside Compose can find
                // the list.
                testTagsAsResourceId = true
                testTag = "day_schedule_list"
            }
            .background(LocalAppColors.current.surface.primary),
        state = state
    ) {
        // days in the plan week's order, Sunday first, as the map holds them and todayIdx counts
        val entries = myWeekPage.days.toList().sortedBy { it.first.order }.map { it.second }
        item { Spacer(Modifier.height(8.dp)) }
        // Position is the day's index in the sorted list, counted from 0 and not including the
        // spacer item.
        items(entries.size) { index ->
            MyWeekDayEntry(day = entries[index], position = index, onSubscribeCtaClick = onSubscribeCtaClick)
        }
    }
}

@Composable
private fun MyWeekDayEntry(
    day: MyWeekDay,
    position: Int,
    onSubscribeCtaClick: () -> Unit
) {
    // Only TODAY is tinted, and the full-width Box spreads the tint across the whole row.
    val bg = when (day.kind) {
        DayKind.TODAY -> LocalAppColors.current.accent.subtle
        else -> Color.Transparent
    }
    Box(
        modifier = Modifier.fillMaxWidth().background(bg)
    ) {
        // Day subtypes other than Events and Cta draw nothing, leaving an empty full-width Box in
        // the list.
        when (day) {
            is MyWeekDay.Events -> MyWeekEventItem(day, position, onSubscribeCtaClick)
            is MyWeekDay.Cta    -> MyWeekCtaItem(day, position, onSubscribeCtaClick)
            else -> {}
        }
    }
}


@Composable
private fun MyWeekEventItem(day: MyWeekDay.Events, position: Int, onSubscribeCtaClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 28.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each activity gets its own row, and only the first row carries the day cell. Later rows
        // pass null, so their bodies keep the same indent. For example, with three activities the
        // header appears on row 0 and rows 1 and 2 have empty cells. An empty activity list shows
        // only the padding.
        day.activity.forEachIndexed { idx, it ->
            DayRowLayout(
                header = if (idx == 0) {{
                    dayCell(day.kind == DayKind.TODAY, day.label, day.date.dayOfMonth.toString())
                }} else null,
                body = { MyWeekActivityRow(it, position, onSubscribeCtaClick) }
            )
        }
    }
}

@Composable
private fun MyWeekCtaItem(day: MyWeekDay.Cta, position: Int, onSubscribeCtaClick: () -> Unit) {
    Box(modifier = Modifier.padding(horizontal = 28.dp, vertical = 8.dp)) {
        // Unlike the event layout, this always shows the day cell and has a single body.
        DayRowLayout(
            header = {
                dayCell(day.kind == DayKind.TODAY, day.label, day.date.dayOfMonth.toString())
            },
            body = { show(day, position, onSubscribeCtaClick) }
        )
    }
}

/**
 * Layout: a fixed-size leading cell, then a 4.dp spacer and the body.
 *
 * Notes:
 * - Header is OPTIONAL: pass null to leave the leading cell empty.
 * - If header is present, it is shown in the leading cell followed by a vertical divider.
 */
@Composable
private fun DayRowLayout(
    header: (@Composable () -> Unit)?,
    body: @Composable () -> Unit
) {
    // The left cell is 38 by 68 dp whether or not a header is present. So every row is at least 68
    // dp tall, and bodies start 42 dp in (38 for the cell plus 4 for the spacer).
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // LEFT: fixed-size cell holding the optional header
        Box(
            modifier = Modifier.size(width = 38.dp, height = 68.dp),
            contentAlignment = Alignment.Center
        ) {
            if (header != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Within the 38 dp cell, the header shares roughly 33 dp with the weighted
                    // spacer once this 4 dp gap and the 1 dp divider are taken out.
                    Spacer(Modifier.width(4.dp))
                    header()
                    Spacer(Modifier.weight(1f)) // pushes the divider to the end of the cell

                    Divider(
                        modifier = Modifier.height(32.dp).width(1.dp),
                        color = LocalAppColors.current.stroke.primary
                    )
                }
            }
        }

        // RIGHT: spacer + body
        Spacer(Modifier.width(4.dp))
        // The body is top-aligned, so a body shorter than 68 dp sits at the top of the row.
        body()
    }
}
