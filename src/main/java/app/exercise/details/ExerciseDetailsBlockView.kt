/*
 * Renders the exercise details area by stacking up to four content blocks (sets, how-to,
 * equipment, tips) in one full-width Box, so they overlap. Each block view wraps its content in a
 * Box driven by its own remembered SequenceAnimator built from DetailsBlockAnimations. A
 * LaunchedEffect keyed on the selected ScreenHolder runs that animator forward when the view's own
 * screen value is selected and backward otherwise, so a change of selection plays one block in and
 * the others out. The only state the views share is the selectedBlock value that
 * exerciseDetailsBlock passes down.
 */
package app.exercise.details

import animator.SequenceAnimator
import animator.animatedModifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.exercise.equipment.ExerciseEquipmentBlock
import app.ui.details.DetailsBlockAnimations
import app.exercise.tips.TipsBlock
import exercise.display.ExerciseSetsBlock
import mirizo.MiriZoBlock

@Composable
fun EquipmentBlockView(block: ExerciseEquipmentBlock, screen: ScreenHolder) {
    // The animator is remembered, so it keeps its progress across recompositions while the
    // LaunchedEffect below drives it.
    val animator: SequenceAnimator = SequenceAnimator.rememberAnimator(DetailsBlockAnimations())
    Box(
        modifier = Modifier.animatedModifier(animator, null)
    ) {
        EquipmentBlockContent(
            exerciseEquipmentBlockContent = block.content
        )
    }

    // Animates the block in while it is the selected one, out otherwise.
    LaunchedEffect(screen) {
        if (screen == ScreenHolder.EQUIPMENT) {
            animator.animateForward()
        } else {
            animator.animateBackward()
        }
    }
}

@Composable
fun exerciseDetailsBlock(
    setsBlock: ExerciseSetsBlock?,
    howTo: MiriZoBlock?,
    equipment: ExerciseEquipmentBlock?,
    tips: TipsBlock?,
    selectedBlock: ScreenHolder
) {
    // Null blocks are skipped, and the rest are all composed into this same Box and layered, with
    // later ones on top.
    Box(modifier = Modifier.fillMaxWidth(1f)) {
        setsBlock?.let { block ->
            SetsBlockView(block = block, selectedBlock)
        }
        howTo?.let { block ->
            HowToBlockView(block = block, selectedBlock)
        }
        equipment?.let { block ->
            EquipmentBlockView(block = block, selectedBlock)
        }
        tips?.let { block ->
            TipsBlockView(block = block, selectedBlock)
        }
    }
}

@Composable
fun HowToBlockView(block: MiriZoBlock, screen: ScreenHolder) {
    val animator: SequenceAnimator = SequenceAnimator.rememberAnimator(DetailsBlockAnimations())
    Box(
        modifier = Modifier.animatedModifier(animator, null)
    ) {
        HowToBlockContent(miriZoBlockContent = block.content)
    }

    // Keyed on screen: when the selection changes, Compose cancels the running effect and starts a
    // new one that picks forward or backward for the new value, and an unchanged screen does not
    // rerun it.
    LaunchedEffect(screen) {
        if (screen == ScreenHolder.HOW_TO) {
            animator.animateForward()
        } else {
            animator.animateBackward()
        }
    }
}

@Composable
fun SetsBlockView(block: ExerciseSetsBlock, screen: ScreenHolder) {
    val animator: SequenceAnimator = SequenceAnimator.rememberAnimator(DetailsBlockAnimations())
    Box(
        modifier = Modifier.animatedModifier(animator, null)
    ) {
        SetsBlockContent(
            exerciseSetsBlockContent = block.content
        )
    }

    LaunchedEffect(screen) {
        if (screen == ScreenHolder.SETS) {
            animator.animateForward()
        } else {
            animator.animateBackward()
        }
    }
}

@Composable
fun TipsBlockView(block: TipsBlock, screen: ScreenHolder) {
    val animator: SequenceAnimator = SequenceAnimator.rememberAnimator(DetailsBlockAnimations())
    Box(
        modifier = Modifier.animatedModifier(animator, null)
    ) {
        TipsBlockContent(exerciseTipsBlockContent = block.content)
    }

    LaunchedEffect(screen) {
        if (screen == ScreenHolder.TIPS) {
            animator.animateForward()
        } else {
            animator.animateBackward()
        }
    }
}
