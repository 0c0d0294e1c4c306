/*
 * Wraps composable content in a Box whose modifier comes from AnimationUtils.animatedModifier,
 * driven by the given animator and optional tag.
 */
package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animator.AnimationUtils
import animator.SequenceAnimator

@Composable fun showAnimated(animator: SequenceAnimator, tag: String? = null, view: @Composable () -> Unit) {
    Box(
            AnimationUtils.animatedModifier(Modifier, animator, tag)
    ) {
        view()
    }
}
