/*
 * Shows body text that is cut to a few lines once it renders taller than a height limit scaled to
 * the screen, with a localized link to expand or collapse it. ExpandableText first lays the text
 * out with no line limit. Its layout callback detects overflow once, then caps the lines and turns
 * on size animation. After that, ExpandToggleButton switches between the cap and no limit.
 */
package app.ui.expandable

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density

import app.localization.LocaleSettings
import settings.applyRelativeSize
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.StyledLink
import review.data.ComposeStateHelpers
import ui.components.ScreenScale

@Composable
fun ExpandToggleButton(
    expanded: Boolean,
    onCollapse: () -> Unit,
    onExpand: () -> Unit
) {
    if (expanded) {
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = when (LocaleSettings.currentLanguage().ordinal) {
                0 -> {
                    "Colapsar" // es
                }

                1 -> {
                    "Voir moins" // fr
                }

                2 -> {
                    "Weniger" // de
                }

                3 -> {
                    "Read less" // en
                }

                else -> throw kotlin.NoWhenBranchMatchedException()
            },
            icon = R.drawable.ic_chevron_up,
            onClick = { onCollapse.invoke() }
        )
    } else {
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = when (LocaleSettings.currentLanguage().ordinal) {
                0 -> {
                    "Expandir" // es
                }

                1 -> {
                    "Voir plus" // fr
                }

                2 -> {
                    "Mehr" // de
                }

                3 -> {
                    "Read more" // en
                }

                else -> throw kotlin.NoWhenBranchMatchedException()
            },
            icon = R.drawable.ic_chevron_down,
            onClick = { onExpand.invoke() }
        )
    }
}


@Composable
fun ExpandableText(
    lines: Int = 6,
    text: String
) {
    val density: Density = LocalDensity.current
    // isOverflow only ever goes from false to true here, so the cap and the animation are applied
    // at most once per remembered instance.
    val isOverflow = remember {
        ComposeStateHelpers.createMutableState(
            used = false,
            applier = structuralEqualityPolicy()
        )
    }
    // The text starts unlimited so that the first layout measures its full height.
    val maxLines = remember {
        ComposeStateHelpers.createMutableState(
            used = Int.MAX_VALUE,
            applier = structuralEqualityPolicy()
        )
    }
    val expanded = remember {
        ComposeStateHelpers.createMutableState(
            used = false,
            applier = structuralEqualityPolicy()
        )
    }
    // The modifier starts empty and gains animateContentSize only after overflow is found, so the
    // first measurement is not animated.
    val modifier = remember {
        ComposeStateHelpers.createMutableState<Modifier>(
            used = Modifier,
            applier = structuralEqualityPolicy()
        )
    }
    // Both limits scale with screen height. With heightScale 1.2 and the default 6 lines, the cap
    // is 7 lines (7.2 truncated) and the threshold is 228, which is compared against the text
    // height in dp.
    val maxLinesInitial = (ScreenScale.heightScale() * lines).toInt()
    val maxHeightPx: Float = ScreenScale.heightScale() * 190
    Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        Text(
            modifier = modifier.value,
            text = text,
            maxLines = maxLines.value,
            color = LocalPalette.current.textColors.secondary,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.body,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                val heightPx: Int = textLayoutResult.size.height
                val heightPxDp = with(density) { heightPx.toDp() }.value
                if (!isOverflow.value && heightPxDp > maxHeightPx) {
                    // When the height exceeds the threshold, the text is cut to the scaled line
                    // cap. That causes a new layout, which the isOverflow guard then ignores.
                    isOverflow.value = true
                    maxLines.value = maxLinesInitial
                    modifier.value = Modifier.animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = LinearOutSlowInEasing
                        )
                    )
                }
            }
        )
        // The spacing and toggle appear only after overflow was found, so short text shows no
        // link.
        if (isOverflow.value) {
            applyRelativeSize(
                dY = 10,
                centered = false,
                primary = Modifier
            )
            // Collapsing restores the scaled cap and expanding removes the limit; the animated
            // modifier smooths the height change.
            ExpandToggleButton(
                expanded = expanded.value,
                onCollapse = {
                    expanded.value = false
                    maxLines.value = maxLinesInitial
                },
                onExpand = {
                    expanded.value = true
                    maxLines.value = Int.MAX_VALUE
                },
            )
        }
    }
}

/**
 * Passes the value and policy through to the helper's createMutableState under different parameter
 * names.
 */
private fun <T> ComposeStateHelpers.createMutableState(used: T, applier: SnapshotMutationPolicy<T>) =
    createMutableState(value = used, policy = applier)
