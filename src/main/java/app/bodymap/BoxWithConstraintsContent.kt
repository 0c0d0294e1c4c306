/*
 * Places one pin for each body-part item at a position relative to the surrounding box, and shows
 * or hides every pin with a 400 ms slide-and-fade. The box's constraints turn each item's position
 * into a dp offset. The item's slide direction picks the side the pin slides from. Clicks on a pin
 * go back through onAction.
 */
package app.bodymap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

import animation.AnimationSpecs
import animation.OffsetMapperDown
import animation.OffsetMapperUp
import app.bodymap.model.BodyPartSelection as BodyPartAction
import app.bodymap.model.BodyPartItem
import app.bodymap.model.SlideDirection

/**
 * Draws one animated pin per item, all sharing the visible flag.
 */
@Composable
fun BoxWithConstraintsScope.BoxWithConstraintsContent(
    items: List<BodyPartItem>,
    visible: Boolean,
    onAction: (BodyPartAction) -> Unit,
) {
    val scope = this
    run {
        // Each item gets its own offset Box and its own AnimatedVisibility, so pins animate
        // independently but in step; an empty list draws nothing.
        for (item in items) {
            // The sizes are read as plain dp floats and the products become dp again for
            // Modifier.offset, so no density conversion happens here.
            val maxWidthDp = scope.maxWidth.value
            val maxHeightDp = scope.maxHeight.value
            // Position is used as a fraction of the box: an x of 0.5 on a 320 dp wide box gives an
            // offset of 160 dp, and y scales with the height the same way.
            val x = item.position.x * maxWidthDp
            val y = item.position.y * maxHeightDp
            // Left gives -1 and any other direction gives 1; multiplied by 40 this yields a
            // horizontal start and end offset of -40 or 40.
            val itemIndex = if (item.slideDirection == SlideDirection.Left) -1 else 1
            // A pin slides in from 40 px on the side its slide direction names.
            val index = if (itemIndex != 0) {
                itemIndex * 40
            } else {
                0
            }
            // Enter and exit both run a 400 ms slide plus fade and use the same side-based
            // offset. That keeps each pin's entry and exit distance matched.
            Modifier.offset(
                x.dp,
                y.dp
            ).let { modifier ->
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false
                ) {
                    (
                        slideIn(
                            animationSpec = AnimationSpecs.durationSpec(400),
                            initialOffset = OffsetMapperUp(IntOffset(index, 0))
                        ) + fadeIn(
                            animationSpec = AnimationSpecs.durationSpec(400)
                        )
                    ).let { enter ->
                        (
                            slideOut(
                                animationSpec = AnimationSpecs.durationSpec(400),
                                targetOffset = OffsetMapperDown(IntOffset(index, 0))
                            ) + fadeOut(
                                animationSpec = AnimationSpecs.durationSpec(400)
                            )
                        ).let { exit ->
                            AnimatedVisibility(
                                visible = visible,
                                enter = enter,
                                exit = exit,
                                content = { AnimatedVisibilityIcon(
                                    onClick = onAction,
                                    item = item
                                ) }
                            )
                        }
                    }
                }
            }
        }
    }
}
