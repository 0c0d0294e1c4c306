package app.bodymap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

import animation.AnimationSpecs
import animation.OffsetMapperDown
import animation.OffsetMapperUp
import bodyparts.BodyPartAction
import bodyparts.BodyPartItem

/**
 * Draws one animated pin per item, all sharing the visible flag. The composer and changed
 * arguments are never read.
 */
private class BoxWithConstraintsContent(
    private val items: List<BodyPartItem>,
    private val visible: Boolean,
    private val onAction: (BodyPartAction) -> Unit,
) : Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {

    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer?,
        changed: Int
    ) {
        for (item in items) {
            val maxWidthDp = scope.maxWidth.value
            val maxHeightDp = scope.maxHeight.value
            // Positions are fractions of the available size. For example, x 0.5 in a 320 dp wide
            // box gives 160 dp.
            val x = item.position.x * maxWidthDp
            val y = item.position.y * maxHeightDp
            val itemIndex = item.part.order
            // The slide offset grows with the part's order, 40 px per step. Order 3 starts 120 px
            // away, and order 0 starts in place.
            val index = if (itemIndex != 0) {
                itemIndex * 40
            } else {
                0
            }
            // Enter and exit both run a 400 ms slide plus fade and use the same order-based
            // offset. That keeps each pin's entry and exit distance matched.
            g0_2.c(
                Modifier,
                x,
                y
            ).let { modifier ->
                Box(
                    modifier = modifier,
                    contentAlignment = androidx.compose.ui.a_2.a_3.a,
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
                                content = BodyPartPinContent(
                                    onAction = onAction,
                                    item = item
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
