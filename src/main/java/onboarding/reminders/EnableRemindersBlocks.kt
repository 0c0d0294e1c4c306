/*
 * Declares four 600 ms steps, one per screen block. The title starts after a 100 ms delay, and
 * each later block uses AfterPrevious, so title, explanation, reminders and bottom animate in that
 * order.
 */
package onboarding.reminders

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import animator.AnimationSpec
import animator.AnimationStep
import animator.StartDelay
import app.ui.modifier.withScale

/**
 * Staggered animations for Enable Reminders screen blocks.
 * Each block slides from its start offset to 0 while fading in.
 */
class EnableRemindersBlocks : AnimationSpec() {

    /**
     * Each offset is (0 - start) * progress + start, which moves linearly from start to 0. With
     * start -50 and progress 0.5 it gives -25 dp. Title and bottom move vertically, while
     * explanation and reminders move horizontally. Negative starts come from above or the left,
     * and positive starts from below or the right. Scale is interpolated from 0 to 1 with the same
     * progress.
     */
    override fun buildAnimatedBlocks(): List<AnimationStep> = listOf(
        AnimationStep(
            targetIds = listOf("title_block"),
            duration = 600L,
            apply = { mod, progress ->
                val start = -50f
                mod
                    .offset(y = ((0f - start) * progress + start).dp)
                    .withScale(interpolate(0f to 1f, progress))
            },
            sequence = StartDelay.ImmediateWithDelay(100L)
        ),
        AnimationStep(
            targetIds = listOf("explanation_block"),
            duration = 600L,
            apply = { mod, progress ->
                val start = -50f
                mod
                    .offset(x = ((0f - start) * progress + start).dp)
                    .withScale(interpolate(0f to 1f, progress))
            },
            sequence = StartDelay.AfterPrevious
        ),
        AnimationStep(
            targetIds = listOf("reminders_block"),
            duration = 600L,
            apply = { mod, progress ->
                val start = 50f
                mod
                    .offset(x = ((0f - start) * progress + start).dp)
                    .withScale(interpolate(0f to 1f, progress))
            },
            sequence = StartDelay.AfterPrevious
        ),
        AnimationStep(
            targetIds = listOf("bottom_block"),
            duration = 600L,
            apply = { mod, progress ->
                val start = 50f
                mod
                    .offset(y = ((0f - start) * progress + start).dp)
                    .withScale(interpolate(0f to 1f, progress))
            },
            sequence = StartDelay.AfterPrevious
        )
    )
}
