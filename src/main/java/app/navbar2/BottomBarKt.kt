/*
 * Builds a bottom navigation screen: three page layers stacked by z-index, a bar with left and
 * right items around a middle label, and a round middle badge that overlaps the bar's top edge.
 * Every tap goes through the single onSideSelected lambda in NavBar. That lambda writes
 * state.side, starts the matching transition through state.animations, and then informs the
 * caller. The NavBarViewModel's SequenceAnimator objects are shared state, read by
 * animatedModifier under the ids "container", "content", "bar" and "button". Each item's measured
 * width is written back into its animation spec through setItemSize.
 */
package app.navbar2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.motion.ButtonBarEndAnimation
import app.motion.ButtonBarStartAnimation
import app.navbar.ScaffoldSide
import app.navbar.animateChangeToLeft
import app.navbar.animateChangeToMiddle
import app.navbar.animateChangeToRight
import animator.SequenceAnimator
import animator.AnimationUtils
import app.ui.icon.AppIcon
import app.theme2.IconSize
import app.theme2.LocalAppTheme
import ui.components.horizontalScale
import ui.components.verticalScale
import app.insets.bottomSafePadding
import app.richtext.HtmlText
import app.theme2.themeStyles as appColors
import app.theme2.themeStyles as appTypography

/**
 * Unitless value that callers turn into dp: it is the badge diameter, and the badge is raised by
 * half of it plus 4, which is 36dp.
 */
public const val BarHeight: Float = 64.0f

@Composable
public fun BottomBarContainerView(content: @Composable RowScope.() -> Unit) {
    // The same 12 serves as the top corner radius and as the elevation, both in dp.
    val cornerRadius: Float = 12.0f
    Surface(
        shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
        color = LocalAppTheme.current.colors.surface,
        elevation = cornerRadius.dp,
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, so the weighted Spacer in
        // NavLabel gets a bounded height to fill.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(horizontal = (horizontalScale() * 12).dp)
                .padding(bottom = bottomSafePadding(extra = (verticalScale() * 20).dp))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            content()
        }
    }
}

@Composable
public fun NavBarLayout(
    navBarItems: NavBarItems,
    leftAnimation: SequenceAnimator,
    rightAnimation: SequenceAnimator,
    side: ScaffoldSide,
    onSideSelected: (ScaffoldSide) -> Unit,
) {
    BottomBarContainerView {
        // Each of the three slots has weight 1, so after the two fixed spacers they split the
        // remaining width equally.
        NavItem(
            modifier = Modifier.weight(1.0f),
            item = navBarItems.left,
            animation = leftAnimation,
            selected = side == ScaffoldSide.Left,
            onClick = { onSideSelected(ScaffoldSide.Left) },
        )
        val spacing: Float = 8.0f
        Spacer(modifier = Modifier.width((horizontalScale() * spacing).dp))
        // The middle slot only shows a label and has no click handler; selecting the middle goes
        // through NavBadge in NavBar.
        NavLabel(modifier = Modifier.weight(1.0f), text = navBarItems.middle.label, selected = side == ScaffoldSide.Middle)
        Spacer(modifier = Modifier.width((horizontalScale() * spacing).dp))
        NavItem(
            modifier = Modifier.weight(1.0f),
            item = navBarItems.right,
            animation = rightAnimation,
            selected = side == ScaffoldSide.Right,
            onClick = { onSideSelected(ScaffoldSide.Right) },
        )
    }
}

@Composable
public fun NavItemsLayout(modifier: Modifier = Modifier, state: NavBarViewModel, content: @Composable (ScaffoldSide) -> Unit) {
    // All three pages stay composed and overlap in one Box; the z-index values from state decide
    // which page draws on top.
    Box(modifier = modifier.fillMaxWidth()) {
        NavItemsLayout(modifier = Modifier.zIndex(state.leftZIndex.value), side = ScaffoldSide.Left, animation = state.leftItem, content = content)
        NavItemsLayout(modifier = Modifier.zIndex(state.middleZIndex.value), side = ScaffoldSide.Middle, animation = state.middleItem, content = content)
        NavItemsLayout(modifier = Modifier.zIndex(state.rightZIndex.value), side = ScaffoldSide.Right, animation = state.rightItem, content = content)
    }
}

@Composable
public fun NavItemsLayout(modifier: Modifier = Modifier, side: ScaffoldSide, animation: SequenceAnimator, content: @Composable (ScaffoldSide) -> Unit) {
    // The outer box fills the slot and takes the animator's "container" modifier, and the inner
    // box takes its "content" modifier, so the two can be animated separately.
    Box(modifier = AnimationUtils.animatedModifier(modifier = modifier.fillMaxSize(), animator = animation, id = "container")) {
        val background: Color = LocalAppTheme.current.colors.surface
        // Paints the theme surface behind the page so it is not drawn straight over the layers
        // beneath it.
        Box(modifier = AnimationUtils.animatedModifier(modifier = Modifier.background(color = background), animator = animation, id = "content")) {
            content(side)
        }
    }
}

@Composable
public fun NavItem(modifier: Modifier = Modifier, item: NavBarItem, animation: SequenceAnimator, selected: Boolean, onClick: () -> Unit) {
    // Density is read here because the onSizeChanged callback runs outside composition, where
    // LocalDensity cannot be read.
    val density = LocalDensity.current
    val colors: ButtonStyle = if (selected) {
        sideItemColors().selected
    }
    else {
        sideItemColors().deselected
    }
    // Remembered so the same interaction source survives recompositions and the ripple is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = ripple(bounded = false), onClick = onClick)
            .onSizeChanged { size -> AnimationUtils.setItemSize(animation, density, size) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bar is always drawn in the selected indicator color, so any difference between the
        // selected and deselected bar comes from the animator's "bar" modifier.
        IndicatorBar(animation = animation, color = sideItemColors().selected.indicatorColor)
        Spacer(modifier = Modifier.height(6.dp))
        AppIcon(icon = item.icon, tint = colors.iconColor, size = IconSize.Fixed(20))
        Spacer(modifier = Modifier.height(4.dp))
        HtmlText(text = item.label, style = colors.labelStyle, color = colors.labelColor)
    }
}

@Composable
public fun NavLabel(modifier: Modifier = Modifier, text: String, selected: Boolean) {
    val colors: ButtonStyle = if (selected) {
        middleButtonColors().selected
    }
    else {
        middleButtonColors().deselected
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The weighted Spacer pushes the label to the bottom of the row height, in line with the
        // labels of the side items.
        Spacer(modifier = Modifier.weight(1.0f))
        HtmlText(text = text, style = colors.labelStyle, color = colors.labelColor)
    }
}

@Composable
public fun middleButtonColors(): ButtonStyles = ButtonStyles(
    ButtonStyle(appColors().accent.main, appColors().accent.main, appTypography().labelBold, appColors().accent.light),
    ButtonStyle(appColors().accent.light, appColors().neutral.medium, appTypography().label, appColors().accent.dark),
)

@Composable
public fun sideItemColors(): ButtonStyles = ButtonStyles(
    ButtonStyle(appColors().accent.main, appColors().accent.main, appTypography().labelBold, appColors().accent.main),
    ButtonStyle(appColors().neutral.medium, appColors().neutral.medium, appTypography().label, appColors().neutral.medium),
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun NavBadge(modifier: Modifier, icon: Int, selected: Boolean, rightAnimation: SequenceAnimator, leftAnimation: SequenceAnimator, onClick: (ScaffoldSide) -> Unit) {
    val style: ButtonStyle = if (selected) middleButtonColors().selected else middleButtonColors().deselected
    // The circle is BarHeight dp wide and filled with the deselected indicator color, and a tap
    // always reports ScaffoldSide.Middle.
    Surface(
        modifier = modifier.size(BarHeight.dp),
        shape = CircleShape,
        color = middleButtonColors().deselected.indicatorColor,
        onClick = { onClick(ScaffoldSide.Middle) },
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Stacks the left animator's "button" modifier and then the right animator's, so
            // either transition can change the inner circle, which is drawn in the selected
            // indicator color.
            Box(
                modifier = AnimationUtils.animatedModifier(
                    modifier = AnimationUtils.animatedModifier(modifier = Modifier, animator = leftAnimation, id = "button"),
                    animator = rightAnimation,
                    id = "button",
                ).clip(shape = CircleShape).background(color = middleButtonColors().selected.indicatorColor).fillMaxSize(),
            )
            // Drawn after the inner circle, so the icon stays on top of it.
            AppIcon(icon = icon, tint = style.iconColor, size = IconSize.Fixed(32))
        }
    }
}

@Composable
public fun NavBar(state: NavBarViewModel, navBarItems: NavBarItems, onNewSideSelected: (ScaffoldSide) -> Unit, content: @Composable (ScaffoldSide) -> Unit) {
    // Height of the page area in pixels; it stays 0 until the first measure.
    val pagesHeight = remember { mutableIntStateOf(0) }
    val onSideSelected: (ScaffoldSide) -> Unit = { side ->
        if (side != state.side) {
            // state.side is set before the transition starts, and each branch launches the
            // transition that matches the new side.
            state.side = side
            val animations = state.animations
            if (side == ScaffoldSide.Left) {
                animations.launch { state.animateChangeToLeft() }
            } else if (side == ScaffoldSide.Middle) {
                animations.launch { state.animateChangeToMiddle() }
            } else if (side == ScaffoldSide.Right) {
                animations.launch { state.animateChangeToRight() }
            }
        }
        onNewSideSelected(side)
    }
    Box(modifier = Modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            NavItemsLayout(
                modifier = Modifier.onSizeChanged { pagesHeight.intValue = it.height }.weight(1.0f),
                state = state,
                content = content,
            )
            NavBarLayout(
                navBarItems = navBarItems,
                leftAnimation = state.leftIndicator,
                rightAnimation = state.rightIndicator,
                side = state.side,
                onSideSelected = onSideSelected,
            )
        }
        // The badge is left out until the pages have been measured, so the first frame has no
        // badge and no wrong offset.
        if (pagesHeight.intValue > 0) {
            // Places the middle button so that it overlaps the top edge of the bar.
            val offsetY = LocalDensity.current.run { pagesHeight.intValue.toDp() } - (BarHeight / 2 + 4).dp
            NavBadge(
                modifier = Modifier.align(Alignment.TopCenter).offset(y = offsetY),
                icon = navBarItems.middle.icon,
                selected = state.side == ScaffoldSide.Middle,
                rightAnimation = state.rightIndicator,
                leftAnimation = state.leftIndicator,
                onClick = onSideSelected,
            )
        }
    }
}

@Composable
public fun IndicatorBar(animation: SequenceAnimator, color: Color) {
    // The bar is 4dp tall, and its bottom corners use the same radius, so they are fully rounded.
    val height: Float = 4.0f
    Box(
        modifier = AnimationUtils.animatedModifier(modifier = Modifier, animator = animation, id = "bar")
            .fillMaxWidth()
            .height(height.dp)
            .clip(shape = RoundedCornerShape(bottomEnd = height.dp, bottomStart = height.dp))
            .background(color = color),
    )
}

/** Gives the item's indicator bar the item's width, so the bar grows across the whole item. */
fun AnimationUtils.setItemSize(animation: SequenceAnimator, density: Density, size: IntSize) {
    // The pixel width is turned into a dp float, because the specs keep barWidth in dp.
    val width = with(density) { size.width.toDp().value }
    // Only these two spec types take the width; any other animation is left as it is.
    when (val spec = animation.animation) {
        is ButtonBarStartAnimation -> spec.barWidth = width
        is ButtonBarEndAnimation -> spec.barWidth = width
    }
}
