/*
 * Renders one split of a running session as three layers stacked in a single Box: a metric summary
 * with a progress badge, a card holding a chart and a header row, and a full-width detail panel
 * that shows a time. SplitScreen reads every value from a ScreenHolder, and each layer takes its
 * opacity from its own alpha state, so callers switch between layers by changing those alphas
 * rather than by swapping content. The file also defines splitPlan, a fixed sample schedule that
 * pairs each ScheduleContext phase with a list of PlaybackStatus entries.
 */
package app.runningsession.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.badge.BadgeStyle
import app.badge.SummaryBadge
import app.chart.Chart
import app.chart.ChartState
import app.chart.ChartStyle
import app.nextlevel.summary.NextLevelSummary
import app.nextlevel.summary.NextLevelSummaryStyle
import app.common.MetricContent
import app.richtext.HtmlText
import app.runningsession.state.DisplayValue
import app.style.controlStyle
import app.theme2.IconSize
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import app.theme2.defaultPadding
import app.theme2.sizedPadding
import app.tracking.runningsession.PlaybackStatus
import app.tracking.runningsession.RunningSessionNextSplitInfo
import app.tracking.runningsession.ScheduleContext
import app.ui.util.layerAlpha
import app.ui.icon.AppIcon
import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import kotlinx.collections.immutable.toImmutableList

// Height shared by the split rows.
private val SPLIT_SIZE = 60.dp

// Sample schedule with one entry per phase.
val splitPlan: List<ScheduleContext> = run {
    // In every entry here, timeInSecondsLeft equals currentSplitTimeInSeconds.
    val warmUp = PlaybackStatus.Pace(
        RunningSessionNextSplitInfo(timeInSecondsLeft = 5, nextSessionType = PlaybackStatus.SessionType.WarmUp),
        currentSplitTimeInSeconds = 5,
    )
    val run = PlaybackStatus.Distance(
        RunningSessionNextSplitInfo(timeInSecondsLeft = 10, nextSessionType = PlaybackStatus.SessionType.Run),
        currentSplitTimeInSeconds = 10,
    )
    val walkRunLap = PlaybackStatus.Lap(
        RunningSessionNextSplitInfo(timeInSecondsLeft = 10, nextSessionType = PlaybackStatus.SessionType.Walk),
        RunningSessionLapInfo(1, 1),
        currentSplitTimeInSeconds = 10,
    )
    val coolDownLap = PlaybackStatus.Lap(
        RunningSessionNextSplitInfo(timeInSecondsLeft = 10, nextSessionType = PlaybackStatus.SessionType.CoolDown),
        RunningSessionLapInfo(1, 1),
        currentSplitTimeInSeconds = 10,
    )
    val coolDown = PlaybackStatus.Timed(currentSplitTimeInSeconds = 10)
    // SelleBex is the only phase with two entries, both laps with RunningSessionLapInfo(1, 1).
    // FreeTime uses Int.MAX_VALUE as its maxTimeInMs and pairs it with PlaybackStatus.Endless.
    listOf(
        ScheduleContext(ScheduleContext.Phase.CountDown, maxTimeInMs = 5, plan = listOf(warmUp).toImmutableList()),
        ScheduleContext(ScheduleContext.Phase.WarmUp, maxTimeInMs = 10, plan = listOf(run).toImmutableList()),
        ScheduleContext(
            ScheduleContext.Phase.SelleBex,
            maxTimeInMs = 20,
            plan = listOf(walkRunLap, coolDownLap).toImmutableList(),
        ),
        ScheduleContext(ScheduleContext.Phase.CoolDown, maxTimeInMs = 10, plan = listOf(coolDown).toImmutableList()),
        ScheduleContext(
            ScheduleContext.Phase.FreeTime,
            maxTimeInMs = Int.MAX_VALUE,
            plan = listOf(PlaybackStatus.Endless).toImmutableList(),
        ),
    )
}

@Composable
private fun SplitMetric(
    modifier: Modifier,
    label: String,
    config: MetricContent,
    progress: Int,
) {
    // The style fixes this layer at SPLIT_SIZE and draws progress as a filled Progress badge.
    // SplitScreen passes 0 for progress whenever the metric is not a Progress value.
    NextLevelSummary(
        modifier = modifier,
        label = label,
        config = config,
        style = NextLevelSummaryStyle.create(
            LocalAppColors.current.background.primary,
            LocalAppColors.current.accent.secondary,
            LocalAppColors.current.text.quaternary,
            Color.Transparent,
            SPLIT_SIZE,
            0,
            SummaryBadge.Progress(progress, BadgeStyle.Filled, 6),
        ),
    )
}

@Composable
private fun SplitIconLabel(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a fixed 20 and tinted tertiary, while the label beside it uses the
        // quaternary caption color.
        AppIcon(
            iconRes = 2131165452,
            tint = LocalAppColors.current.text.tertiary,
            size = IconSize.Fixed(20),
        )

        SplitLabel(text)
    }
}

@Composable
private fun SplitDetail(modifier: Modifier, text: String) {
    // The panel is full width, SPLIT_SIZE tall and painted with the card background. It is the
    // last child in SplitScreen's Box, so it draws over the other two layers whenever its alpha
    // lets it show.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.background.card, RectangleShape)
            .fillMaxWidth()
            .height(SPLIT_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        HtmlText(
            text = text,
            style = LocalAppTypography.current.title,
            color = LocalAppColors.current.text.primary,
        )
    }
}

@Composable
private fun SplitHeader(modifier: Modifier, name: String?, subtitle: String?) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name or subtitle only drops that element. The spacer always stays, so a subtitle
        // on its own is still pushed to the end of the row.
        if (name != null) {
            SplitLabel(name)
        }

        // weight(1f) takes up the free width, and the widthIn minimum keeps at least
        // sizedPadding(12, false) of space between name and subtitle.
        Spacer(modifier = Modifier.widthIn(min = sizedPadding(12, false)).weight(1f))

        if (subtitle != null) {
            SplitTitle(subtitle)
        }
    }
}

@Composable
private fun SplitLabel(name: String) {
    HtmlText(
        text = name,
        style = LocalAppTypography.current.caption,
        color = LocalAppColors.current.text.quaternary,
    )
}

@Composable
private fun SplitTitle(title: String) {
    val configuration = LocalConfiguration.current
    // The bound is inclusive, so a screen exactly 360 dp wide counts as narrow.
    val shortTitle = configuration.screenWidthDp <= 360

    val displayedTitle = if (shortTitle) {
        // On narrow screens keep only what follows the first ":".
        title.substringAfter(":", title).trim()
    } else {
        title
    }

    SplitIconLabel(displayedTitle)
}

@Composable
private fun SplitCard(
    modifier: Modifier,
    type: PlaybackStatus.SessionType,
    config: ChartState,
    name: String?,
    subtitle: String?,
) {
    // The chart and header share one SPLIT_SIZE-tall column with 16.dp between them.
    Column(
        modifier = modifier.height(SPLIT_SIZE),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The chart's fill color follows the session type through controlStyle, drawn against the
        // tertiary background.
        val sessionColor = controlStyle(type).color
        val chartStyle = ChartStyle(sessionColor, LocalAppColors.current.background.tertiary, 6, 4)
        Chart(config, chartStyle)

        SplitHeader(Modifier.defaultPadding(), name, subtitle)
    }
}

@Composable
fun SplitScreen(state: ScreenHolder) {
    // Metric, card and detail are stacked on top of each other.
    Box {
        // Children draw in the order they are written: metric at the bottom, then card, then
        // detail on top.
        val metricModifier = Modifier.layerAlpha(state.metricAlpha.value)
        val label = state.metric.value.text
        val metricValue = state.metric.value
        // A Progress metric with percent 40 gives a badge of 40; any other DisplayValue gives 0.
        // The label uses the text of whichever variant is current.
        val progress = if (metricValue is DisplayValue.Progress) metricValue.percent else 0
        SplitMetric(
            modifier = metricModifier,
            label = label,
            config = state.metricContent,
            progress = progress,
        )

        SplitCard(
            modifier = Modifier.layerAlpha(state.cardAlpha.value),
            type = state.type.value,
            config = state.chartState,
            name = state.title.value,
            subtitle = state.subtitle.value,
        )

        // The detail text does not read the state; it always shows DisplayValue.Time(0).text.
        SplitDetail(
            modifier = Modifier.layerAlpha(state.detailAlpha.value),
            text = DisplayValue.Time(0).text,
        )
    }
}
