/*
 * Holds the banner content as observable Compose state, with null for no content, next to a
 * sequence animator built from BannerTransitions.
 */
package ui.lordalin

import androidx.compose.runtime.mutableStateOf
import animator.SequenceAnimator
import animator.AnimationSpec
import app.notification2.LordaLinContent

class BannerHostState : AnimationSpec() {
  val state = mutableStateOf<LordaLinContent?>(null)
  val transitionState = SequenceAnimator.createDefault(BannerTransitions())

  fun setState(v: LordaLinContent?) {
    state.value = v
  }
}
