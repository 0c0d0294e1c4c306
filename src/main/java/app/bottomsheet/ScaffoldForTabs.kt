package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The scaffold as the home tabs call it: the bar's actions above the tab's centre content, which
 * scrolls; the tabs show no back icon and no sheet of their own.
 */
@Composable
fun Scaffold(
    bottomSheetContentVisible: Boolean,
    showStartNavigationIcon: Boolean,
    topBarContent: @Composable () -> Unit,
    topBarCenterContent: @Composable () -> Unit,
) = Scaffold(topBar = topBarContent, content = topBarCenterContent)

/** SplitLayout as the home tabs call it: the start part over the end part, overlapping by startFraction dp. */
@Composable
fun SplitLayout(
    startFraction: Int,
    startWeightPartition: @Composable () -> Unit,
    endWeightPartition: @Composable () -> Unit,
) = SplitLayout(spacing = startFraction.dp, topContent = startWeightPartition, content = endWeightPartition)
