/*
 * Draws a run or walk summary. An Empty state shows only its title. A Filled state shows a row of
 * three global totals, then the splits heading, an optional note on incomplete splits, and each
 * split's optional title over its blocks, with three metrics per block. Metric stacks a caption
 * over a formatted value. The value's text is taken from a MeasurementFormatter.
 */
package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.measure.MeasurementFormatter
import app.measure.MeasurementValue
import app.sellebex.summary.SplitMetric
import app.sellebex.summary.SummaryState
import app.theme2.LocalTypography

/**
 * The run/walk totals (time, distance, average pace) and then each split's blocks with their
 * metrics; an empty summary shows its text alone.
 */
@Composable
fun SummaryPanel(summary: SummaryState) {
    // The typography is read once and used for every text in the panel.
    val styles = LocalTypography.current
    Column(Modifier.fillMaxWidth()) {
        when (summary) {
            is SummaryState.Empty -> Text(summary.title, style = styles.text1, color = styles.text.primary)
            is SummaryState.Filled -> {
                val global = summary.globalSummary
                Row(Modifier.fillMaxWidth()) {
                    // Each metric gets weight 1f, so the three share the row width in equal
                    // thirds.
                    Metric(Modifier.weight(1f), global.time.title, global.time.time)
                    Metric(Modifier.weight(1f), global.distance.title, global.distance.distance)
                    Metric(Modifier.weight(1f), global.averagePace.title, global.averagePace.pace)
                }
                Spacer(Modifier.height(24.dp))
                Text(summary.splitsSummary.title, style = styles.h2, color = styles.text.primary)
                summary.splitsSummary.incompleteSplitsDescription?.let { Text(it, style = styles.text2, color = styles.text.primary) }
                // A 16dp gap goes above every split, including the first one after the splits
                // heading.
                summary.splitsSummary.splits.forEach { split ->
                    Spacer(Modifier.height(16.dp))
                    split.title?.let { Text(it, style = styles.text1Bold, color = styles.text.primary) }
                    split.blocksInfo.forEach { block ->
                        Text(block.title, style = styles.text2Bold, color = styles.text.primary)
                        Row(Modifier.fillMaxWidth()) {
                            // The list is typed as SplitMetric so the loop can read label and
                            // metric from each of the three.
                            listOf<SplitMetric>(block.time, block.distance, block.averagePace).forEach {
                                Metric(Modifier.weight(1f), it.label, it.metric)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The caption uses text3 and the value uses text1Bold; the modifier carries the weight given by
 * the calling row.
 */
@Composable
private fun Metric(modifier: Modifier, label: String, value: MeasurementValue) {
    val styles = LocalTypography.current
    Column(modifier) {
        Text(label, style = styles.text3, color = styles.text.primary)
        Text(value.formatted(), style = styles.text1Bold, color = styles.text.primary)
    }
}

/**
 * MeasurementFormatter hands its text to the overridable show callback rather than returning it,
 * so an anonymous subclass stores it in a local variable. If render returns without calling show,
 * the result stays "".
 */
private fun MeasurementValue.formatted(): String {
    var shown = ""
    object : MeasurementFormatter() {
        override fun show(text: String) { shown = text }
    }.render(this)
    return shown
}
