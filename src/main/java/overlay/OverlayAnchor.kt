package overlay

import androidx.compose.ui.Modifier
import animator.SequenceAnimator
import animator.animatedModifier

/** Anchors an overlay to its animator: the overlay moves as the animator's steps for [id] play. */
fun Modifier.overlayAnchor(animator: SequenceAnimator, id: String?): Modifier = animatedModifier(animator, id)
