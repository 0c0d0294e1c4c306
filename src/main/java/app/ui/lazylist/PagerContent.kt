/*
 * Builds a horizontal pager whose page width fits its container. PagerLayout remembers a
 * PagerLayoutState on page 0 and hands off to PagerItems. PagerItems first composes an invisible
 * measuring pass, then switches to HorizontalPager once a nonzero width is recorded. widthPx is
 * written only in the measuring branch, so after the switch it is never reset.
 */
package app.ui.lazylist

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import richtext.style.removeParentHorizontalPadding
import ui.components.ScreenScale
import ui.modifier.withAlpha

/**
 * A spring with stiffness 400 and default damping; PagerLayoutState takes it as its default spec.
 */
val defaultPageAnimationSpec: SpringSpec<Float> = spring(stiffness = 400f)

@Composable
fun PagerLayout(
    modifier: Modifier = Modifier.removeParentHorizontalPadding().fillMaxWidth(),
    pageCount: Int,
    contentPadding: PaddingValues = PaddingValues(),
    contentItem: @Composable (Int) -> Unit
) {
    // Keyed on pageCount: a new count builds a new state at page 0, so the current page is lost.
    val state = remember(pageCount) { PagerLayoutState(0, pageCount) }

    PagerItems(modifier, state, contentPadding, contentItem)
}

// First lays out the first item once to measure the available width,
// then shows a pager whose pages are no wider than that measured width.
@Composable
fun PagerItems(
    modifier: Modifier = Modifier.removeParentHorizontalPadding().fillMaxWidth(),
    state: PagerLayoutState,
    contentPadding: PaddingValues = PaddingValues(),
    contentItem: @Composable (Int) -> Unit
) {
    // Max width offered inside both paddings, kept as the upper bound for the page size.
    val pagerWidth = remember { mutableStateOf(0.dp) }
    // Width in px of the measuring box after padding; 0 means not yet measured and selects the
    // measuring branch.
    val widthPx = remember { mutableIntStateOf(0) }
    with(LocalDensity.current) {
        if (widthPx.intValue == 0) {
            Box(modifier = modifier) {
                // Alpha 0 hides this pass while it still takes layout space. onSizeChanged sits
                // after contentPadding and a scaled 39 dp end padding, so both are excluded from
                // the measured width.
                BoxWithConstraints(
                    modifier = Modifier
                        .withAlpha(0f)
                        .padding(contentPadding)
                        .padding(end = (39 * ScreenScale.widthScale()).dp)
                        .onSizeChanged { widthPx.intValue = it.width },
                    propagateMinConstraints = false
                ) {
                    // Written during composition each time this pass runs.
                    pagerWidth.value = maxWidth
                    // With zero pages nothing is composed here, the box measures 0 wide, and the
                    // pager branch is not reached.
                    if (state.pageState.itemCount > 0)
                        contentItem(0)
                }
            }
        } else {
            // Page width is the smaller of the bound and item 0's width: for example, a 360 dp
            // container with 16 dp side padding at scale 1 gives 289 dp, so an item 0 of 250 dp
            // gives 250 dp pages.
            HorizontalPager(
                state = state.pageState,
                modifier = modifier,
                contentPadding = contentPadding,
                pageSize = PageSize.Fixed(min(pagerWidth.value, widthPx.intValue.toDp())),
                pageSpacing = (8 * ScreenScale.widthScale()).dp
            ) {
                Box(modifier = Modifier.padding(top = 1.dp)) {
                    contentItem(it)
                }
            }
        }
    }
}
